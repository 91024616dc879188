/*
 * Points account requests at the user property endpoint and types their result as
 * UserVOAndpPropetryVO, exposing userId and access_token as key names.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class AccountInfoHttpInterface extends HttpInterface<UserVOAndpPropetryVO> {

    public static final String key_userId = "userId";
    public static final String Key_access_token = "access_token";

    @Override
    public String getService_URI() {
        return "/openapi/user/property/v2";
    }
}
