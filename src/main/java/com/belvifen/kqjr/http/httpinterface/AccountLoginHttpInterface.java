/*
 * Ties the account login request to its URI; replies reach onResponse typed as Login.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Login;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 账号登录
 */
public abstract class AccountLoginHttpInterface extends HttpInterface<Login> {

    @Override
    public String getService_URI() {
        return "/api/user/login";
    }
}
