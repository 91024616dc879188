/*
 * Submits a withdrawal request to its URI with the amount in fen, as the class comment says, so
 * 100 yuan is sent as 10000.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 申请提现 (userId, access_token, amount 分)
 */
public abstract class WithdrawHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/withdrawal/apply";
    }
}
