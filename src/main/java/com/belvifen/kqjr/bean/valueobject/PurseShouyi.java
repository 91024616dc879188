/*
 * Holds wallet income figures for yesterday, seven days, the month and the total, plus a rate and
 * a PropertyVOBean.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * 钱包收益: 金额单位为分, 利率为小数
 */
public class PurseShouyi {
    /**
     * The four income fields are stored independently; nothing here derives one from another, so
     * totalIncome is not computed from the others.
     */
    private long yesterDayIncome;
    private long sevenDayIncome;
    private long monthIncome;
    private long totalIncome;
    private double rate;
    /**
     * A nested property object shared in type with UserVOAndpPropetryVO; it is null until set.
     */
    private UserVOAndpPropetryVO.PropertyVOBean propertyVO;

    public long getYesterDayIncome() { return yesterDayIncome; }
    public void setYesterDayIncome(long yesterDayIncome) { this.yesterDayIncome = yesterDayIncome; }
    public long getSevenDayIncome() { return sevenDayIncome; }
    public void setSevenDayIncome(long sevenDayIncome) { this.sevenDayIncome = sevenDayIncome; }
    public long getMonthIncome() { return monthIncome; }
    public void setMonthIncome(long monthIncome) { this.monthIncome = monthIncome; }
    public long getTotalIncome() { return totalIncome; }
    public void setTotalIncome(long totalIncome) { this.totalIncome = totalIncome; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public UserVOAndpPropetryVO.PropertyVOBean getPropertyVO() { return propertyVO; }
    public void setPropertyVO(UserVOAndpPropetryVO.PropertyVOBean propertyVO) { this.propertyVO = propertyVO; }
}
