/*
 * Sends withdrawal status queries to a fixed service URI, with results typed as
 * WithdrawStatusBean.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.WithdrawStatusBean;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 提现
 */

public abstract class WithdrawalStatusHttpInterface extends HttpInterface<WithdrawStatusBean> {

    @Override
    public String getService_URI() {
        return "/api/withdrawal/status";
    }
}
