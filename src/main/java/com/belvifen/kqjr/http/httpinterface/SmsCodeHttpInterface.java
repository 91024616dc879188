/*
 * Asks the server at its URI to send a verification SMS; the reply is typed as NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 发送短信验证码 (phone, type: 1 注册, 2 找回密码)
 */
public abstract class SmsCodeHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/sms/send";
    }
}
