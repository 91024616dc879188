/*
 * Requests the wallet income from its URI; onResponse receives it as a PurseShouyi object.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.PurseShouyi;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 钱包收益
 */
public abstract class PurseShouyiHttpInterface extends HttpInterface<PurseShouyi> {

    @Override
    public String getService_URI() {
        return "/api/pool/income";
    }
}
