/*
 * Submits a registration to its URI; onResponse receives both the BaseResultBody and the typed
 * NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 注册 (phone, password, code)
 */
public abstract class RegisterHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/register";
    }
}
