/*
 * Requests the system parameters from its URI as SystemSetting, a list of code and value pairs.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 系统参数 (分享文案、邀请链接)
 */
public abstract class SystemSettingHttpInterface extends HttpInterface<SystemSetting> {

    @Override
    public String getService_URI() {
        return "/api/sysparam/list";
    }
}
