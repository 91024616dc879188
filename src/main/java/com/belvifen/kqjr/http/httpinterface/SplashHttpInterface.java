/*
 * Fetches the launch image data from its URI and delivers it to onResponse as a Splash object.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Splash;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 启动图
 */
public abstract class SplashHttpInterface extends HttpInterface<Splash> {

    @Override
    public String getService_URI() {
        return "/api/initimage";
    }
}
