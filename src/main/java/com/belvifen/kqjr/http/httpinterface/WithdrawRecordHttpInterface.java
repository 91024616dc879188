/*
 * Requests a page of withdrawal records from its URI, delivered as WithdrawRecord.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.WithdrawRecord;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 提现记录 (分页)
 */
public abstract class WithdrawRecordHttpInterface extends HttpInterface<WithdrawRecord> {

    @Override
    public String getService_URI() {
        return "/api/withdrawal/list";
    }
}
