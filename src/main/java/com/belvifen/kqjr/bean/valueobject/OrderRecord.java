/*
 * Holds a total amount and a page of orders; each order has an order amount, a profit and the
 * ProductVO it belongs to.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class OrderRecord {
    /**
     * Separate from the page; nothing here derives it from the entries' orderAmount values, so it
     * need not equal the sum over the current page.
     */
    private long totalAmount;
    private OrderFormVOsBean orderFormVOs;

    public long getTotalAmount() { return totalAmount; }
    public void setTotalAmount(long totalAmount) { this.totalAmount = totalAmount; }
    public OrderFormVOsBean getOrderFormVOs() { return orderFormVOs; }
    public void setOrderFormVOs(OrderFormVOsBean orderFormVOs) { this.orderFormVOs = orderFormVOs; }

    public static class OrderFormVOsBean extends PageBean<OrderFormVOsBean.ContentBean> {
        public static class ContentBean {
            private long orderAmount;
            private long profit;
            private ProductVO productVO;

            public long getOrderAmount() { return orderAmount; }
            public void setOrderAmount(long orderAmount) { this.orderAmount = orderAmount; }
            public long getProfit() { return profit; }
            public void setProfit(long profit) { this.profit = profit; }
            public ProductVO getProductVO() { return productVO; }
            public void setProductVO(ProductVO productVO) { this.productVO = productVO; }
        }
    }
}
