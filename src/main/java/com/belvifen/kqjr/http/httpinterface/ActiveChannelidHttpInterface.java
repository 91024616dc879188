/*
 * Ties the channel activation request to its URI, with the reply typed as NewBaseResultBody;
 * callers supply onError and onResponse.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 渠道激活
 */
public abstract class ActiveChannelidHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/channel/active";
    }
}
