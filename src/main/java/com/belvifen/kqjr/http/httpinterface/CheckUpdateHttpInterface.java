/*
 * Routes update checks to the system upgrade path, typed as Update, and exposes code and version
 * as parameter key names.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Update;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class CheckUpdateHttpInterface extends HttpInterface<Update> {

    public static String code = "code";
    public static String version = "version";

    @Override
    public String getService_URI() {
        return "/api/sysparam/upgrade";
    }


}
