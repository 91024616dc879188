/*
 * Requests the banks that accept card binding from its URI; in SupportBanks, each entry pairs a
 * bank code with a name.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.SupportBanks;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 支持绑卡的银行
 */
public abstract class SupportBanksHttpIterface extends HttpInterface<SupportBanks> {

    @Override
    public String getService_URI() {
        return "/api/fuiou/support/banks";
    }
}
