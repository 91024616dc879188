/*
 * Fetches online parameters from its URI; getTClass resolves OnLineString from this class's type
 * argument.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.OnLineString;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 在线参数
 */
public abstract class AppConfigHttpInterface extends HttpInterface<OnLineString> {

    @Override
    public String getService_URI() {
        return "/api/sysparam/online";
    }
}
