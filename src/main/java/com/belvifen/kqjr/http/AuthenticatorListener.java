/*
 * Keeps the logged-in user's OAuth token. authenticate runs on the OkHttp thread when a reply is
 * 401 or 400: with a stored refresh token it asks the OAuth endpoint for a new token (refresh_token
 * grant, synchronously), stores it and returns it; otherwise, or when the failed request was the
 * OAuth endpoint itself, it returns null.
 */
package com.belvifen.kqjr.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.config.Config;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticatorListener {

    /** The URI of OAuthTokenHttpInterface. */
    private static final String OAUTH_URI = "/oauth/token";

    public OAuthToken authenticate(Response response) throws IOException {
        String refreshToken = UserUtil.getRefresh_token();
        if (TextUtils.isEmpty(refreshToken) || response.request().url().encodedPath().endsWith(OAUTH_URI)) {
            return null;
        }
        FormBody body = new FormBody.Builder()
                .add("client_id", "YOUR_CLIENT_ID")
                .add("client_secret", "YOUR_CLIENT_SECRET")
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .build();
        Request request = new Request.Builder().url(Config.host + OAUTH_URI).post(body).build();
        Response reply = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
        try {
            if (!reply.isSuccessful()) {
                return null;
            }
            OAuthToken token = JSON.parseObject(reply.body().string(), OAuthToken.class);
            if (token == null || TextUtils.isEmpty(token.getAccess_token())) {
                return null;
            }
            updateOAuthToken(token);
            return token;
        } finally {
            reply.close();
        }
    }

    /** Stores the token in the logged-in user's row. */
    public static void updateOAuthToken(OAuthToken token) {
        Table_user user = UserUtil.getLoginedUser();
        if (user == null || token == null) {
            return;
        }
        user.setAccess_token(token.getAccess_token());
        user.setRefresh_token(token.getRefresh_token());
        user.setExpires_in(token.getExpires_in());
        UserUtil.SaveAndUpdateUser(user);
    }
}
