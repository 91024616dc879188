/*
 * Requests the investment records of one product from its URI and delivers them to onResponse as
 * InvestmentInfoVO.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * 产品的投资记录
 */
public abstract class RecordListHttpInterface extends HttpInterface<InvestmentInfoVO> {

    @Override
    public String getService_URI() {
        return "/api/product/invest/records";
    }
}
