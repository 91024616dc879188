/*
 * Requests the cities of a province from its URI; onResponse gets them parsed as Citys.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Citys;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 省份下的城市
 */
public abstract class CitysHttpinterface extends HttpInterface<Citys> {

    @Override
    public String getService_URI() {
        return "/api/fuiou/citys";
    }
}
