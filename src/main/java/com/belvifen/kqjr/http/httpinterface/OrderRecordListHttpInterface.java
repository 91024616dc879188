/*
 * Requests a page of the user's investments from its URI, delivered as OrderRecord.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 我的投资 (分页)
 */
public abstract class OrderRecordListHttpInterface extends HttpInterface<OrderRecord> {

    @Override
    public String getService_URI() {
        return "/api/order/list";
    }
}
