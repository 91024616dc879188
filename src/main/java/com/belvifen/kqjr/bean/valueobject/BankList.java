/*
 * Holds a user's bank cards as a list, each card with a bank name, an opening bank name and a card
 * number, all stored as Strings.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

public class BankList {
    private List<UserBankVOsBean> userBankVOs;

    public List<UserBankVOsBean> getUserBankVOs() { return userBankVOs; }
    public void setUserBankVOs(List<UserBankVOsBean> userBankVOs) { this.userBankVOs = userBankVOs; }

    public static class UserBankVOsBean {
        private String bankName;
        private String openBankName;
        /**
         * Kept as a String, so leading zeros and digit runs longer than a long can hold survive
         * unchanged.
         */
        private String bankNumber;

        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
        public String getOpenBankName() { return openBankName; }
        public void setOpenBankName(String openBankName) { this.openBankName = openBankName; }
        public String getBankNumber() { return bankNumber; }
        public void setBankNumber(String bankNumber) { this.bankNumber = bankNumber; }
    }
}
