/*
 * Requests the banks of a city from its URI; onResponse receives them as Banks.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Banks;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 城市下的银行
 */
public abstract class BanksHttpinterface extends HttpInterface<Banks> {

    @Override
    public String getService_URI() {
        return "/api/fuiou/city/banks";
    }
}
