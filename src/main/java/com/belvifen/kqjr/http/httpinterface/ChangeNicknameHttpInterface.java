/*
 * Submits a nickname change to its URI; getTClass walks up from the concrete subclass and finds
 * NewBaseResultBody declared here.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 修改昵称 (userId, access_token, nickname)
 */
public abstract class ChangeNicknameHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/nickname";
    }
}
