/*
 * Holds one page of the user's asset records. The reply wraps a page object whose element type is
 * ContentBean, and each entry has a type code, an amount, a remark and a creation time kept as
 * text.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class TradeDetail {
    private UserAssetsRecordVOPageBean userAssetsRecordVOPage;

    public UserAssetsRecordVOPageBean getUserAssetsRecordVOPage() { return userAssetsRecordVOPage; }
    public void setUserAssetsRecordVOPage(UserAssetsRecordVOPageBean userAssetsRecordVOPage) { this.userAssetsRecordVOPage = userAssetsRecordVOPage; }

    public static class UserAssetsRecordVOPageBean extends PageBean<UserAssetsRecordVOPageBean.ContentBean> {
        public static class ContentBean {
            private int type;
            /**
             * The amount is a long with no unit stated here, and createTime stays a string, so any
             * parsing or formatting of the time is up to whoever shows it.
             */
            private long amount;
            private String remark;
            private String createTime;

            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public long getAmount() { return amount; }
            public void setAmount(long amount) { this.amount = amount; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
        }
    }
}
