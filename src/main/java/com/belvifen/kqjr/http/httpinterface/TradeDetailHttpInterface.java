/*
 * Requests a page of asset records from its URI, delivered as TradeDetail wrapping the page.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.TradeDetail;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 交易明细 (分页)
 */
public abstract class TradeDetailHttpInterface extends HttpInterface<TradeDetail> {

    @Override
    public String getService_URI() {
        return "/api/assets/record/list";
    }
}
