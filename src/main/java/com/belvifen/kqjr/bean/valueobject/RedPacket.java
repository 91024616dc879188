/*
 * Models a user's coupons in three layers. Each UserRedPacketVOsBean is one owned coupon with its
 * own id and overdue date and points to a RedPacketVOBean for the coupon's kind, which in turn
 * points to a RedPacketRuleVOBean with its usage limits. CouponList's ContentBean extends
 * UserRedPacketVOsBean and adds id-based equality.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * 红包/加息券: type 20 为加息券 (rate 为小数), 其余按 amount (分)
 */
public class RedPacket {
    private List<UserRedPacketVOsBean> userRedPacketVOs;

    public List<UserRedPacketVOsBean> getUserRedPacketVOs() { return userRedPacketVOs; }
    public void setUserRedPacketVOs(List<UserRedPacketVOsBean> userRedPacketVOs) { this.userRedPacketVOs = userRedPacketVOs; }

    public static class UserRedPacketVOsBean {
        /**
         * The owned coupon's id, which CouponList's ContentBean uses for equals and hashCode; this
         * class itself keeps Object identity.
         */
        private long id;
        private String overdueDate;
        private RedPacketVOBean redPacketVO;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public String getOverdueDate() { return overdueDate; }
        public void setOverdueDate(String overdueDate) { this.overdueDate = overdueDate; }
        public RedPacketVOBean getRedPacketVO() { return redPacketVO; }
        public void setRedPacketVO(RedPacketVOBean redPacketVO) { this.redPacketVO = redPacketVO; }
    }

    public static class RedPacketVOBean {
        private String name;
        private int type;
        /**
         * amount and rate are always both present; nothing here zeroes the one that does not
         * apply, so code reading them has to branch on type.
         */
        private long amount;
        private double rate;
        /**
         * A plain int; nothing here turns it into a date or checks it against overdueDate.
         */
        private int dayLimit;
        private RedPacketRuleVOBean redPacketRuleVO;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public long getAmount() { return amount; }
        public void setAmount(long amount) { this.amount = amount; }
        public double getRate() { return rate; }
        public void setRate(double rate) { this.rate = rate; }
        public int getDayLimit() { return dayLimit; }
        public void setDayLimit(int dayLimit) { this.dayLimit = dayLimit; }
        public RedPacketRuleVOBean getRedPacketRuleVO() { return redPacketRuleVO; }
        public void setRedPacketRuleVO(RedPacketRuleVOBean redPacketRuleVO) { this.redPacketRuleVO = redPacketRuleVO; }
    }

    public static class RedPacketRuleVOBean {
        /**
         * A minimum order amount and a product deadline range; nothing here checks that the
         * minimum is no greater than the maximum or compares them with a ProductVO.
         */
        private long orderFormAmountMin;
        private int productDeadlineMin;
        private int productDeadlineMax;

        public long getOrderFormAmountMin() { return orderFormAmountMin; }
        public void setOrderFormAmountMin(long orderFormAmountMin) { this.orderFormAmountMin = orderFormAmountMin; }
        public int getProductDeadlineMin() { return productDeadlineMin; }
        public void setProductDeadlineMin(int productDeadlineMin) { this.productDeadlineMin = productDeadlineMin; }
        public int getProductDeadlineMax() { return productDeadlineMax; }
        public void setProductDeadlineMax(int productDeadlineMax) { this.productDeadlineMax = productDeadlineMax; }
    }
}
