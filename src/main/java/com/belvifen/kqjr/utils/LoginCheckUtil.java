/*
 * Validates login and registration input: each check either returns this instance or shows an
 * optional toast and returns null. When checks are chained off with(...) and closed by
 * complete(...), a failed check makes the next chained call throw NullPointerException and the
 * completion callback is skipped; callers must handle the declared Exception.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Toast;

import com.fuqitouzi.zhongyuanlc.R;

/**
 *
 *
 * 用户登录,注册的一些字符验证赋值;
 */
public class LoginCheckUtil {
    /**
     * Password length bounds, both inclusive: 6 and 20 characters pass, 5 and 21 fail.
     */
    private final static int Max_length = 20;
    private final static int Min_length = 6;
    Context context;
    /**
     * Defaults to true, so the single-argument constructor shows toasts on failure.
     */
    boolean enableToast=true;

    public LoginCheckUtil(Context context) {
        this.context = context;
    }

    public LoginCheckUtil(Context context, boolean enableToast) {
        this.context = context;
        this.enableToast = enableToast;
    }

    public static LoginCheckUtil with(Context context,boolean enableToast) {
        return new LoginCheckUtil(context,enableToast);
    }
    public static LoginCheckUtil with(Context context) {
        return new LoginCheckUtil(context);
    }

    public void setEnableToast(boolean enableToast) {
        this.enableToast = enableToast;
    }
    public boolean isEnableToast() {
        return enableToast;
    }


    /**
     * 验证密码是否符合大于6位，小于20位
     */
    public LoginCheckUtil checkPassWordLength(String password) throws Exception {
        // A null password throws NullPointerException here instead of failing with a toast.
        if (password.toString().length() > Max_length || password.toString().length() < Min_length) {
            if(enableToast){
                Toast.makeText(context, context.getResources().getString(R.string.password_length_not_true), Toast
                        .LENGTH_SHORT).show();
            }
            return null;
        }
        return this;
    }


    /**
     * 检查手机号
     */
    public LoginCheckUtil checkPhone(String phone) throws Exception {
        // Only the length is checked, so any 11-character string passes; null throws.
        if (phone.length() != 11) {
            if(enableToast){
                   Toast.makeText(context, context.getResources().getString(R.string.phone_length_not11), Toast
                           .LENGTH_SHORT).show();
              }
            return null;
        }
        return this;
    }

    /**
     * 检查验证码
     */
    public LoginCheckUtil checkCode(String code) throws Exception {
        // Null is treated as empty, so it fails with the not-entered toast.
        if (code == null) {
            code = "";
        }
        if (code.length() <= 0) {
            if(enableToast){
                Toast.makeText(context, context.getResources().getString(R.string.code_not_input), Toast
                           .LENGTH_SHORT).show();
            }
            return null;
        }
        return this;
    }

    /**
     * 设置密码 和 再次输入密码对比
     */
    public LoginCheckUtil checkPassWordSame(String password, String rePassword) throws Exception {
        // Nulls become empty, so two nulls, or null and an empty string, count as matching.
        if (password == null) {
            password = "";
        }
        if (rePassword == null) {
            rePassword = "";
        }
        if (!password.equals(rePassword)) {
            if(enableToast){
                Toast.makeText(context, context.getResources().getString(R.string.code_not_same), Toast
                        .LENGTH_SHORT).show();
            }
            return null;
        }
        return this;
    }


    /**
     * CheckBox 判断是否选中 未选中返回空
     */
    public LoginCheckUtil checkCheckBox(CheckBox checkBox) {
        // A null CheckBox returns null without any toast.
        if (checkBox != null) {
            if (checkBox.isChecked()) {
                return this;
            } else {
                if(enableToast){
                      Toast.makeText(context, context.getString(R.string.please_check_box), Toast.LENGTH_SHORT).show();
                 }
            }
        }
        return null;
    }

    /**
     * Runs the callback only if it is non-null; in a chain it is reached only when every earlier
     * check returned this.
     */
    public void complete(Complete complete) throws Exception {
        if (complete != null) {
            complete.complete();
        }
    }


    public interface Complete {
        void complete();
    }

}
