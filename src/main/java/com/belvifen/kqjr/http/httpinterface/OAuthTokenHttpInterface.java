/*
 * Requests a token at its URI; AuthenticatorListener uses the same path and skips refreshing when
 * a request to it fails.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * OAuth 取令牌 (密码 / 刷新令牌)
 */
public abstract class OAuthTokenHttpInterface extends HttpInterface<OAuthToken> {

    @Override
    public String getService_URI() {
        return "/oauth/token";
    }
}
