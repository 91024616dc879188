/*
 * Requests the user's coupons from its URI, one page at a time, returned as CouponList.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.CouponList;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 我的卡券 (分页)
 */
public abstract class CouponListHttpInterface extends HttpInterface<CouponList> {

    @Override
    public String getService_URI() {
        return "/api/redpacket/user/list";
    }
}
