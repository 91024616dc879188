/*
 * Submits a forgotten-password reset to its URI; the result is a NewBaseResultBody, passed to
 * onResponse together with the BaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 找回密码 (phone, code, password)
 */
public abstract class ResetPassWordHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/password/reset";
    }
}
