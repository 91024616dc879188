/*
 * Loads the home screen data from its URI and hands it to onResponse as a Home.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Home;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 首页: 产品与横幅
 */
public abstract class HomeHttpInterface extends HttpInterface<Home> {

    @Override
    public String getService_URI() {
        return "/api/home";
    }
}
