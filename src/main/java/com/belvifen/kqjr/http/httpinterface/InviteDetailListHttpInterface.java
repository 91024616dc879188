/*
 * Targets the invest list endpoint, with results typed as InviteDetailListBean. The constants give
 * key names for the invited user's id, for paging (page, size) and for mobile.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 邀请详情列表
 */
public abstract class InviteDetailListHttpInterface extends HttpInterface<InviteDetailListBean> {

    public static final String beInvitedUserId = "beInvitedUserId";
    public static final String page = "page";
    public static final String size = "size";
    public static final String mobile = "mobile";


    @Override
    public String getService_URI() {
        return "/api/invest/list";
    }
}
