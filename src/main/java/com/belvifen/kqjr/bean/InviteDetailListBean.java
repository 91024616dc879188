/*
 * Holds a count and a page of investment entries, each with an order amount, a reward amount and a
 * creation time string.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.base.PageBean;

public class InviteDetailListBean {
    /**
     * Kept apart from the page's own total, so it can differ from investList.getTotal(); nothing
     * here keeps the two in step.
     */
    private int totalNum;
    private InvestListBean investList;

    public int getTotalNum() { return totalNum; }
    public void setTotalNum(int totalNum) { this.totalNum = totalNum; }
    public InvestListBean getInvestList() { return investList; }
    public void setInvestList(InvestListBean investList) { this.investList = investList; }

    /**
     * Page fields and the content list are inherited from PageBean, with ContentBean as the
     * element type.
     */
    public static class InvestListBean extends PageBean<InvestListBean.ContentBean> {
        public static class ContentBean {
            private long orderAmount;
            private long rewardAmount;
            private String createTime;

            public long getOrderAmount() { return orderAmount; }
            public void setOrderAmount(long orderAmount) { this.orderAmount = orderAmount; }
            public long getRewardAmount() { return rewardAmount; }
            public void setRewardAmount(long rewardAmount) { this.rewardAmount = rewardAmount; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
        }
    }
}
