/*
 * Holds a list of banks, each a long id paired with a bank name.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

public class Banks {
    private List<ThirdpayFuiouCityBankVOsBean> thirdpayFuiouCityBankVOs;

    public List<ThirdpayFuiouCityBankVOsBean> getThirdpayFuiouCityBankVOs() { return thirdpayFuiouCityBankVOs; }
    public void setThirdpayFuiouCityBankVOs(List<ThirdpayFuiouCityBankVOsBean> thirdpayFuiouCityBankVOs) { this.thirdpayFuiouCityBankVOs = thirdpayFuiouCityBankVOs; }

    public static class ThirdpayFuiouCityBankVOsBean {
        /**
         * A long rather than an int, so ids beyond the int range are kept intact; it defaults to 0
         * when unset.
         */
        private long id;
        private String bankName;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
    }
}
