/*
 * One server API: its URI, its result type T (the subclass's type argument), how the request
 * behaves (progress dialog, error toast, cancel with the activity, file part) and the callbacks
 * BaseRequestCallBack forwards. onResponse gets the reply as BaseResultBody and as T.
 */
package com.belvifen.kqjr.http;

import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

public abstract class HttpInterface<T> {

    private PostFormBuilder.FileInput fileInput;
    private boolean enableProgressDialog = true;

    public abstract String getService_URI();

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(BaseResultBody baseResult, T result, int id);

    public boolean isEnableProgressDialog() {
        return enableProgressDialog;
    }

    public void setEnableProgressDialog(boolean enableProgressDialog) {
        this.enableProgressDialog = enableProgressDialog;
    }

    public boolean isEnableErrorToast() {
        return true;
    }

    public boolean isCancelEnable() {
        return true;
    }

    public String getProgressInfo() {
        return "加载中...";
    }

    public PostFormBuilder.FileInput getFileInput() {
        return fileInput;
    }

    public void setFileInput(PostFormBuilder.FileInput fileInput) {
        this.fileInput = fileInput;
    }

    @SuppressWarnings("unchecked")
    public Class<T> getTClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpInterface.class) {
                return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return null;
    }

    public void onGetString(String string, int id) {
    }

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }
}
