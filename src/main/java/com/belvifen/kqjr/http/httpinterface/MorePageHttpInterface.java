/*
 * Loads the data for the more page from its URI, typed as More.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.More;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 更多页
 */
public abstract class MorePageHttpInterface extends HttpInterface<More> {

    @Override
    public String getService_URI() {
        return "/api/user/more";
    }
}
