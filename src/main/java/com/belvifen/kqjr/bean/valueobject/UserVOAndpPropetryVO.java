/*
 * Holds the reply that combines the user's profile with their assets: a user part, a property
 * part, and today's and yesterday's income as longs. Per the class comment, amounts are in fen, so
 * 150 means 1.50 yuan. WithdrawRecord reuses the user part inside each withdrawal entry, so
 * changing its fields changes that reply's shape as well.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * 用户与资产: 金额单位为分
 */
public class UserVOAndpPropetryVO {
    /**
     * userVO and propertyVO are null when the reply lacks them, so callers check before reading
     * their fields.
     */
    private UserVOBean userVO;
    private PropertyVOBean propertyVO;
    /**
     * Both income fields default to 0 when the reply omits them, which reads the same as no
     * income.
     */
    private long todayIncome;
    private long yesterDayIncome;

    public UserVOBean getUserVO() { return userVO; }
    public void setUserVO(UserVOBean userVO) { this.userVO = userVO; }
    public PropertyVOBean getPropertyVO() { return propertyVO; }
    public void setPropertyVO(PropertyVOBean propertyVO) { this.propertyVO = propertyVO; }
    public long getTodayIncome() { return todayIncome; }
    public void setTodayIncome(long todayIncome) { this.todayIncome = todayIncome; }
    public long getYesterDayIncome() { return yesterDayIncome; }
    public void setYesterDayIncome(long yesterDayIncome) { this.yesterDayIncome = yesterDayIncome; }

    /**
     * The user's profile; strings stay null when absent and the int fields default to 0.
     */
    public static class UserVOBean {
        private String phone;
        private String uuid;
        private String nickname;
        private String avatarPath;
        private String realname;
        private String identification;
        /**
         * attestation is an int code whose values are not defined in this class;
         * remainingWithdrawals is a count held as an int and is 0 when missing.
         */
        private int attestation;
        private int remainingWithdrawals;
        /**
         * Kept as text, not parsed into a date.
         */
        private String createTime;

        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getUuid() { return uuid; }
        public void setUuid(String uuid) { this.uuid = uuid; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAvatarPath() { return avatarPath; }
        public void setAvatarPath(String avatarPath) { this.avatarPath = avatarPath; }
        public String getRealname() { return realname; }
        public void setRealname(String realname) { this.realname = realname; }
        public String getIdentification() { return identification; }
        public void setIdentification(String identification) { this.identification = identification; }
        public int getAttestation() { return attestation; }
        public void setAttestation(int attestation) { this.attestation = attestation; }
        public int getRemainingWithdrawals() { return remainingWithdrawals; }
        public void setRemainingWithdrawals(int remainingWithdrawals) { this.remainingWithdrawals = remainingWithdrawals; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }

    /**
     * Asset figures in fen. poolAmount and canUseAmount are ints, so they hold at most
     * 2,147,483,647 fen, about 21.47 million yuan, while the other figures are longs.
     */
    public static class PropertyVOBean {
        private int poolAmount;
        private int canUseAmount;
        private long poolTotalAmount;
        private long totalAmount;
        private long poolProfit;
        private long poolFreeze;
        private long accumulationProfit;

        public int getPoolAmount() { return poolAmount; }
        public void setPoolAmount(int poolAmount) { this.poolAmount = poolAmount; }
        public int getCanUseAmount() { return canUseAmount; }
        public void setCanUseAmount(int canUseAmount) { this.canUseAmount = canUseAmount; }
        public long getPoolTotalAmount() { return poolTotalAmount; }
        public void setPoolTotalAmount(long poolTotalAmount) { this.poolTotalAmount = poolTotalAmount; }
        public long getTotalAmount() { return totalAmount; }
        public void setTotalAmount(long totalAmount) { this.totalAmount = totalAmount; }
        public long getPoolProfit() { return poolProfit; }
        public void setPoolProfit(long poolProfit) { this.poolProfit = poolProfit; }
        public long getPoolFreeze() { return poolFreeze; }
        public void setPoolFreeze(long poolFreeze) { this.poolFreeze = poolFreeze; }
        public long getAccumulationProfit() { return accumulationProfit; }
        public void setAccumulationProfit(long accumulationProfit) { this.accumulationProfit = accumulationProfit; }
    }
}
