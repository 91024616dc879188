/*
 * Holds the reply listing the banks that accept card binding: the outer object carries a list, and
 * each entry pairs a bank code with a display name.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

public class SupportBanks {
    private List<ThirdpayFuiouBankCodeSupportVOsBean> thirdpayFuiouBankCodeSupportVOs;

    public List<ThirdpayFuiouBankCodeSupportVOsBean> getThirdpayFuiouBankCodeSupportVOs() { return thirdpayFuiouBankCodeSupportVOs; }
    public void setThirdpayFuiouBankCodeSupportVOs(List<ThirdpayFuiouBankCodeSupportVOsBean> thirdpayFuiouBankCodeSupportVOs) { this.thirdpayFuiouBankCodeSupportVOs = thirdpayFuiouBankCodeSupportVOs; }

    /**
     * One bank in the list; either field stays null when the reply lacks it.
     */
    public static class ThirdpayFuiouBankCodeSupportVOsBean {
        private String bankCode;
        private String bankName;

        public String getBankCode() { return bankCode; }
        public void setBankCode(String bankCode) { this.bankCode = bankCode; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
    }
}
