/*
 * Holds the status codes and their names; WithdrawRecordActivityAdapter compares each record's
 * status with getStatus and shows the matching getName.
 */
package com.belvifen.kqjr.bean;

import java.util.List;

/**
 * 提现状态: status 对应的名称
 */
public class WithdrawStatusBean {
    private List<WithdrawalStatusBean> withdrawalStatus;

    public List<WithdrawalStatusBean> getWithdrawalStatus() { return withdrawalStatus; }
    public void setWithdrawalStatus(List<WithdrawalStatusBean> withdrawalStatus) { this.withdrawalStatus = withdrawalStatus; }

    public static class WithdrawalStatusBean {
        /**
         * Matched with == against a record's int status, so duplicate codes resolve to the last
         * entry in the list.
         */
        private int status;
        private String name;

        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
