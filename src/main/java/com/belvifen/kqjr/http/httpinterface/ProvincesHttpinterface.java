/*
 * Requests the province list from its URI, typed as Provinces; cities and banks are fetched
 * through their own interfaces.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Provinces;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 省份
 */
public abstract class ProvincesHttpinterface extends HttpInterface<Provinces> {

    @Override
    public String getService_URI() {
        return "/api/fuiou/provinces";
    }
}
