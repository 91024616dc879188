package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class CouponList {
    private UserRedPacketVOsBean userRedPacketVOs;

    public UserRedPacketVOsBean getUserRedPacketVOs() { return userRedPacketVOs; }
    public void setUserRedPacketVOs(UserRedPacketVOsBean userRedPacketVOs) { this.userRedPacketVOs = userRedPacketVOs; }

    public static class UserRedPacketVOsBean extends PageBean<UserRedPacketVOsBean.ContentBean> {
        public static class ContentBean extends RedPacket.UserRedPacketVOsBean {
        }
    }
}
