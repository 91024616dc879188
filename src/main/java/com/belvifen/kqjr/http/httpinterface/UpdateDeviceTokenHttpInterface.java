/*
 * Reports the device's push token to its URI; onResponse receives the reply typed as
 * NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 上报推送设备号
 */
public abstract class UpdateDeviceTokenHttpInterface extends HttpInterface<NewBaseResultBody> {

    @Override
    public String getService_URI() {
        return "/api/user/devicetoken";
    }
}
