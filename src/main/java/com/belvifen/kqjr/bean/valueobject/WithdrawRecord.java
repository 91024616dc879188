/*
 * Holds one page of the user's withdrawal requests. Each entry carries the amount and the service
 * amount as longs, a status code, a serial number, a remark and a creation time. It also embeds
 * the user profile type from UserVOAndpPropetryVO and the bank entry type from BankList, so it
 * depends on the shapes of those two classes.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class WithdrawRecord {
    private UserWithdrawalVOPageBean userWithdrawalVOPage;

    public UserWithdrawalVOPageBean getUserWithdrawalVOPage() { return userWithdrawalVOPage; }
    public void setUserWithdrawalVOPage(UserWithdrawalVOPageBean userWithdrawalVOPage) { this.userWithdrawalVOPage = userWithdrawalVOPage; }

    public static class UserWithdrawalVOPageBean extends PageBean<UserWithdrawalVOPageBean.ContentBean> {
        public static class ContentBean {
            /**
             * Nothing here combines amount and serviceAmount, so a net figure, such as 10000 minus
             * 200 giving 9800, is worked out by whoever shows the record.
             */
            private long amount;
            private long serviceAmount;
            /**
             * status is a raw int code, and it also reads 0 when the reply omits it.
             */
            private int status;
            private String serialNumber;
            private String remark;
            private String createTime;
            /**
             * These nested objects are null when the entry has none.
             */
            private UserVOAndpPropetryVO.UserVOBean userVO;
            private BankList.UserBankVOsBean userBankVO;

            public long getAmount() { return amount; }
            public void setAmount(long amount) { this.amount = amount; }
            public long getServiceAmount() { return serviceAmount; }
            public void setServiceAmount(long serviceAmount) { this.serviceAmount = serviceAmount; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getSerialNumber() { return serialNumber; }
            public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }
            public UserVOAndpPropetryVO.UserVOBean getUserVO() { return userVO; }
            public void setUserVO(UserVOAndpPropetryVO.UserVOBean userVO) { this.userVO = userVO; }
            public BankList.UserBankVOsBean getUserBankVO() { return userBankVO; }
            public void setUserBankVO(BankList.UserBankVOsBean userBankVO) { this.userBankVO = userBankVO; }
        }
    }
}
