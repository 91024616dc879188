/*
 * Carries one product id string; the setter can replace it after construction.
 */
package com.belvifen.kqjr.bean;

/**
 * 项目详情打开时发出的事件, 带产品 id
 */
public class EventBean {
    private String productId;

    public EventBean(String productId) {
        this.productId = productId;
    }

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
}
