package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.ProductVOa;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 产品列表 (分页, 可筛选)
 */
public abstract class ProductListHttpInterfaceO extends HttpInterface<ProductVOa> {

    @Override
    public String getService_URI() {
        return "/api/product/list";
    }
}
