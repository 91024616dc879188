/*
 * Places a product purchase at its URI; like the other write calls shown, it takes
 * NewBaseResultBody as its typed result.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 购买产品
 */
public abstract class BuyHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/order/buy";
    }
}
