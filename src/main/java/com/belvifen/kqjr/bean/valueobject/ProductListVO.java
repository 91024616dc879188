/*
 * Holds a page of products. ContentBean extends ProductVO without adding fields, so entries
 * inherit its id-only equals and hashCode.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class ProductListVO {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() { return investmentPageVO; }
    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) { this.investmentPageVO = investmentPageVO; }

    public static class InvestmentPageVOBean extends PageBean<InvestmentPageVOBean.ContentBean> {
        public static class ContentBean extends ProductVO {
        }
    }
}
