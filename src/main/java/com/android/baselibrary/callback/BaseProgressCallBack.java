/*
 * Base request callback of the app: a form POST to build_url() with build_params() (and an
 * optional file part), an optional progress dialog while it runs, and, when it follows the
 * activity, cancelled with it (the request is tagged with the context; AbsActivity cancels the
 * tag on destroy). The reply body is kept for getString() and handed to onStringResponse before
 * onResponse. T is the reply type the app names (String).
 */
package com.android.baselibrary.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseProgressCallBack<T> extends Callback<String> {

    protected String TAG = "BaseProgressCallBack";

    private final Context context;
    private boolean showDialog;
    private String info;
    private boolean followActivityCancel;
    private PostFormBuilder.FileInput fileInput;
    private String string;
    private ProgressDialog dialog;

    public BaseProgressCallBack(Context context) {
        this.context = context;
    }

    public abstract Map<String, String> build_params();

    public abstract String build_url();

    /** Sends the request. */
    public void execute() {
        PostFormBuilder builder = OkHttpUtils.post().url(build_url()).params(build_params());
        if (fileInput != null) {
            builder.addFile(fileInput.key, fileInput.filename, fileInput.file);
        }
        if (followActivityCancel) {
            builder.tag(context);
        }
        builder.build().execute(this);
    }

    @Override
    public String parseNetworkResponse(Response response, final int id) throws Exception {
        final String s = response.body().string();
        string = s;
        OkHttpUtils.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                onStringResponse(s, id);
            }
        });
        return s;
    }

    public void onStringResponse(String string, int id) {
    }

    @Override
    public void onBefore(Request request, int id) {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(info);
            dialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public Context getContext() {
        return context;
    }

    public String getString() {
        return string;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setFollowActivityCancel(boolean followActivityCancel) {
        this.followActivityCancel = followActivityCancel;
    }

    public void setUploadFileInput(PostFormBuilder.FileInput fileInput) {
        this.fileInput = fileInput;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
