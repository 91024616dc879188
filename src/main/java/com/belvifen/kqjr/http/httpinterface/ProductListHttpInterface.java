/*
 * Requests products from its URI; filter and page values travel in the HttpParam passed to
 * HttpUtil.post, and the result is ProductListVO.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.ProductListVO;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 产品列表 (分页, 可筛选)
 */
public abstract class ProductListHttpInterface extends HttpInterface<ProductListVO> {

    @Override
    public String getService_URI() {
        return "/api/product/list";
    }
}
