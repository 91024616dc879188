/*
 * Downloads a file into dir/fileName for a screen (the context is the screen); the screen overrides onResponse(File, int)
 * and onError.
 */
package com.belvifen.kqjr.http.basecallback;

import android.content.Context;

import com.zhy.http.okhttp.callback.FileCallBack;

public abstract class BaseDownLoadCallBack extends FileCallBack {

    public BaseDownLoadCallBack(Context context, String dir, String fileName) {
        super(dir, fileName);
    }
}
