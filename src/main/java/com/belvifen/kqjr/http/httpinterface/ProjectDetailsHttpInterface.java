/*
 * Requests one product's details from its URI and delivers them to onResponse as ProductDetail.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.ProductDetail;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 产品详情
 */
public abstract class ProjectDetailsHttpInterface extends HttpInterface<ProductDetail> {

    @Override
    public String getService_URI() {
        return "/api/product/detail";
    }
}
