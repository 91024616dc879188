/*
 * Adapts a progress-reporting OkHttp callback to one HttpInterface endpoint. The constructor
 * copies the endpoint's service URI and its dialog, toast, upload-file and cancel settings.
 * build_url and build_params assemble the request from Config.host plus that URI, and from device
 * and app fields merged with the caller's parameters. Each lifecycle callback (before, progress,
 * string, response, error, after) is forwarded to the interface. On a 400 or 401 reply,
 * validateReponse asks AuthenticatorListener for a new token; if one is returned, it posts the
 * same request again through HttpUtil and marks this callback as reposted.
 */
package com.belvifen.kqjr.http.basecallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.baselibrary.callback.BaseProgressCallBack;
import com.belvifen.kqjr.bean.OAuthToken;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.http.AuthenticatorListener;
import com.belvifen.kqjr.http.HttpInterface;
import com.belvifen.kqjr.http.HttpParam;
import com.belvifen.kqjr.http.HttpUtil;
import com.belvifen.kqjr.utils.ApkInfoUtil;
import com.belvifen.kqjr.utils.LogUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequestCallBack extends BaseProgressCallBack<String> {

    String serviceURI = "";
    HttpParam params = new HttpParam();
    boolean showErrorToast = true;
    boolean encrypt = false;

    HttpInterface _interface;
    AuthenticatorListener authenticatorListener = new AuthenticatorListener();
    Response response = null;
    /**
     * Once a token refresh has posted the request again, onError no longer forwards this call's
     * error to the interface.
     */
    boolean reposted = false;

    public BaseRequestCallBack(Context activity, HttpParam params,
                               HttpInterface _interface) {
        super(activity);
        this._interface = _interface;
        serviceURI = _interface.getService_URI();
        // A null params argument keeps the empty HttpParam from the field initializer, so later
        // code can use params without null checks.
        if (params != null) {
            this.params = params;
        }
        // These settings are read from the interface only once, here, so later changes to the
        // interface do not affect this callback.
        setShowDialog(_interface.isEnableProgressDialog());
        showErrorToast = _interface.isEnableErrorToast();

        setUploadFileInput(_interface.getFileInput());
        setInfo(_interface.getProgressInfo());
        setFollowActivityCancel(_interface.isCancelEnable());

        setTAG(TAG + "/serviceURI=" + serviceURI);

    }


    @Override
    public boolean validateReponse(Response response, int id) {
        // Kept so that onError can read the HTTP status code after a failure.
        this.response = response;
        if ((response.code() == 401) || (response.code() == 400)) {
            try {
                OAuthToken token = authenticatorListener.authenticate(response);
                if (token != null) {
                    // The token is swapped only when the caller already supplied a non-empty
                    // access_token; a request without one is reposted unchanged.
                    if (!TextUtils.isEmpty(params.get("access_token"))) {
                        params.put("access_token", token.getAccess_token());
                    }
                    HttpUtil.post(getContext(), params, _interface);
                    reposted = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both branches still defer to the base validation, so this call's own result goes
            // through normal handling even after a repost.
            return super.validateReponse(response, id);
        } else
            return super.validateReponse(response, id);

    }

    @Override
    public Map<String, String> build_params() {
        HttpParam paramBuilder = new HttpParam();
        LogUtil.e(TAG, "====================OKHTTP_Call build params start======================");
        LogUtil.i(TAG, "URL :" + build_url());
        paramBuilder.put("rom", "ANDROID_VERSION");
        paramBuilder.put("romVersion", "" + ApkInfoUtil.osVersion);
        paramBuilder.put("versionName", ApkInfoUtil.getAppVersionName(getContext().getApplicationContext()));
        paramBuilder.put("version", ApkInfoUtil.getAppVersionCode(getContext().getApplicationContext()) + "");
        paramBuilder.put("channel", ApkInfoUtil.getUmengChannel(getContext().getApplicationContext()));
        // Caller parameters are added after the built-in fields, so a caller key such as version
        // replaces the built-in value of the same name.
        paramBuilder.putAll(params);
        replaceAllNullData(paramBuilder);
        LogUtil.i(TAG, "params :" + paramBuilder.toString());
        LogUtil.e(TAG, "====================OKHTTP_Call build params end========================");
        return paramBuilder.getHttp_param();
    }


    /**
     * 当一个请求的数值为 null 的时候，将值替换为 ""
     */
    private void replaceAllNullData(HttpParam paramBuilder) {
        Map<String, String> map = paramBuilder.getHttp_param();
        for (String key : map.keySet()) {
            if (map.get(key) == null) {
                map.put(key, "");
            }
        }
    }

    @Override
    public String build_url() {
        return com.belvifen.kqjr.config.Config.host + serviceURI;
    }

    @Override
    public void onStringResponse(String string, int id) {
        super.onStringResponse(string, id);
        LogUtil.e(TAG, "====================Response====================");
        LogUtil.i(TAG, string + "");
        if (_interface != null)
            _interface.onGetString(string, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (!reposted)
            _interface.onError(call, e, id);
        // This replacement happens after forwarding, so the interface receives the original
        // exception, which may be null.
        if (e == null)
            e = new Exception();
        String errorStr = "" + e.toString();
        LogUtil.e(TAG, "Request Error:" + errorStr);
        // The code stays 0 when no response was ever validated, for example when a connection
        // fails before any reply arrives.
        int code = 0;
        if (response != null)
            code = response.code();
        String errorMsg = e.getMessage();
        if (showErrorToast && code != 401) {
            if (errorMsg != null
                    && errorMsg.indexOf("failed to connect") != -1) {
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            Log.e(TAG, "onResponse: "+response );
            // The raw body is parsed twice: once as the shared BaseResultBody envelope and once,
            // from getString(), into the interface's own result class. Any parse failure goes to
            // onError with a prefixed message.
            _interface.onResponse(JSON.parseObject(response, BaseResultBody.class), JSON.parseObject(getString(), _interface.getTClass()), id);
        } catch (Exception e) {
            Exception e1 = new Exception("(Json Object) parsed failure!" + (e != null ? e.getMessage() : ""));
            onError(null, e1, 0);
            LogUtil.e("BaseRequestCallBack", e1.toString());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        _interface.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        _interface.onAfter(id);
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        _interface.inProgress(progress, total, id);
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isEncrypt() {
        return encrypt;
    }
}
