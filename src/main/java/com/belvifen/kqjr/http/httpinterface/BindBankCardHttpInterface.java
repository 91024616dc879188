/*
 * Sends real-name verification and card binding to its URI; the typed result is the generic
 * NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 实名认证并绑卡
 */
public abstract class BindBankCardHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/bank/bind";
    }
}
