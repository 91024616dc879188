/*
 * Entry point for the app's requests: post sends params to the interface's URI and hands the
 * reply to the interface; postDownLoad saves a file from url.
 */
package com.belvifen.kqjr.http;

import android.content.Context;

import com.belvifen.kqjr.http.basecallback.BaseDownLoadCallBack;
import com.belvifen.kqjr.http.basecallback.BaseRequestCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

public class HttpUtil {

    public static void post(Context context, HttpParam params, HttpInterface _interface) {
        new BaseRequestCallBack(context, params, _interface).execute();
    }

    public static void postDownLoad(Context context, String url, BaseDownLoadCallBack callBack) {
        OkHttpUtils.post().url(url).tag(context).build().execute(callBack);
    }
}
