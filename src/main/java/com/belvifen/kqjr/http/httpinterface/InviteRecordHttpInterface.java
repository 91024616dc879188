/*
 * Targets the invest list endpoint for invited users, with results typed as InviteBean, and
 * exposes page, size and mobile as parameter key names.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 邀请记录  http
 */
public abstract class InviteRecordHttpInterface extends HttpInterface<InviteBean> {

    public static final String page = "page";
    public static final String size = "size";
    public static final String mobile = "mobile";


    @Override
    public String getService_URI() {
        return "/api/invest/list/beInvited";
    }
}
