/*
 * Moves a cash red packet into the wallet through its URI; the typed result is NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 现金红包领取到钱包
 */
public abstract class UserCasherHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/redpacket/cash";
    }
}
