/*
 * Requests the user's bound bank cards from its URI; the reply arrives in onResponse as a
 * BankList.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 已绑定的银行卡列表
 */
public abstract class BankCardListHttpInterface extends HttpInterface<BankList> {

    @Override
    public String getService_URI() {
        return "/api/user/bank/list";
    }
}
