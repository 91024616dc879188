/*
 * Requests the banner images for the discovery page from its URI and delivers them to onResponse
 * as a Banner.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 发现页横幅
 */
public abstract class BannerHttpInterface extends HttpInterface<Banner> {

    @Override
    public String getService_URI() {
        return "/api/basicimage/list";
    }
}
