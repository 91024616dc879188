package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class CouponList {
    private UserRedPacketVOsBean userRedPacketVOs;

    public UserRedPacketVOsBean getUserRedPacketVOs() { return userRedPacketVOs; }
    public void setUserRedPacketVOs(UserRedPacketVOsBean userRedPacketVOs) { this.userRedPacketVOs = userRedPacketVOs; }

    public static class UserRedPacketVOsBean extends PageBean<UserRedPacketVOsBean.ContentBean> {
        public static class ContentBean extends RedPacket.UserRedPacketVOsBean {
            /** The same coupon when the id is the same (the coupon tabs add a coupon only when not listed yet). */
            @Override
            public boolean equals(Object o) {
                return o instanceof ContentBean && ((ContentBean) o).getId() == getId();
            }

            @Override
            public int hashCode() {
                return (int) (getId() ^ (getId() >>> 32));
            }
        }
    }
}
