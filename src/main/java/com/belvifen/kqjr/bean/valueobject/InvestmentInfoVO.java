/*
 * Holds one page of investment entries, each with a blurPhone string, an order amount and a
 * payment time string; paging fields come from PageBean.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class InvestmentInfoVO {
    /**
     * ProductListVO has a nested class with the same simple name InvestmentPageVOBean, so code
     * that uses both must qualify it with the outer class.
     */
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() { return investmentPageVO; }
    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) { this.investmentPageVO = investmentPageVO; }

    public static class InvestmentPageVOBean extends PageBean<InvestmentPageVOBean.ContentBean> {
        public static class ContentBean {
            private String blurPhone;
            private long orderAmount;
            private String paymentTime;

            public String getBlurPhone() { return blurPhone; }
            public void setBlurPhone(String blurPhone) { this.blurPhone = blurPhone; }
            public long getOrderAmount() { return orderAmount; }
            public void setOrderAmount(long orderAmount) { this.orderAmount = orderAmount; }
            public String getPaymentTime() { return paymentTime; }
            public void setPaymentTime(String paymentTime) { this.paymentTime = paymentTime; }
        }
    }
}
