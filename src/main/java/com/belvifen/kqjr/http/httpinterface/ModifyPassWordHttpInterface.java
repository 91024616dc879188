/*
 * Sends a login password change to its URI; as with the other account updates, the typed result is
 * NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 修改登录密码 (userId, access_token, oldPassword, password)
 */
public abstract class ModifyPassWordHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/password/modify";
    }
}
