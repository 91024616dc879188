/*
 * Describes one product: its rates, term, amounts, quotas, status and type codes, date strings,
 * and a nested ProductShowVOBean that holds another product id. Identity is the id alone, because
 * equals and hashCode ignore every other field; lists and hash sets therefore treat two objects
 * with the same id as one product even when their other fields differ. Subclasses such as
 * ProductListVO's ContentBean inherit this.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * 产品: 金额单位为分, 利率为小数 (0.08 即 8%)
 */
public class ProductVO {
    private long id;
    private String name;
    /**
     * Stored apart from platformAddRate; this class never adds the two, so rate 0.08 and
     * platformAddRate 0.01 stay two separate values.
     */
    private double rate;
    private double platformAddRate;
    private int deadline;
    private long targetAmount;
    /**
     * collectedAmount and remainAmount are stored independently; nothing here checks that they add
     * up to targetAmount.
     */
    private long collectedAmount;
    private long remainAmount;
    private long minQuota;
    private long maxQuota;
    /**
     * Public as well as behind getStatus and setStatus, so it can be read or written directly.
     */
    public int status;
    private int type;
    private int pushAppHome;
    private int interestTimeType;
    private int interestModeType;
    private String shelveDate;
    private String unshelveDate;
    private String payBackDate;
    private String endDate;
    /**
     * Public as well as behind its accessors, and null until set.
     */
    public ProductShowVOBean productShowVO;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getRate() { return rate; }
    public void setRate(double rate) { this.rate = rate; }
    public double getPlatformAddRate() { return platformAddRate; }
    public void setPlatformAddRate(double platformAddRate) { this.platformAddRate = platformAddRate; }
    public int getDeadline() { return deadline; }
    public void setDeadline(int deadline) { this.deadline = deadline; }
    public long getTargetAmount() { return targetAmount; }
    public void setTargetAmount(long targetAmount) { this.targetAmount = targetAmount; }
    public long getCollectedAmount() { return collectedAmount; }
    public void setCollectedAmount(long collectedAmount) { this.collectedAmount = collectedAmount; }
    public long getRemainAmount() { return remainAmount; }
    public void setRemainAmount(long remainAmount) { this.remainAmount = remainAmount; }
    public long getMinQuota() { return minQuota; }
    public void setMinQuota(long minQuota) { this.minQuota = minQuota; }
    public long getMaxQuota() { return maxQuota; }
    public void setMaxQuota(long maxQuota) { this.maxQuota = maxQuota; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getPushAppHome() { return pushAppHome; }
    public void setPushAppHome(int pushAppHome) { this.pushAppHome = pushAppHome; }
    public int getInterestTimeType() { return interestTimeType; }
    public void setInterestTimeType(int interestTimeType) { this.interestTimeType = interestTimeType; }
    public int getInterestModeType() { return interestModeType; }
    public void setInterestModeType(int interestModeType) { this.interestModeType = interestModeType; }
    public String getShelveDate() { return shelveDate; }
    public void setShelveDate(String shelveDate) { this.shelveDate = shelveDate; }
    public String getUnshelveDate() { return unshelveDate; }
    public void setUnshelveDate(String unshelveDate) { this.unshelveDate = unshelveDate; }
    public String getPayBackDate() { return payBackDate; }
    public void setPayBackDate(String payBackDate) { this.payBackDate = payBackDate; }
    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }
    public ProductShowVOBean getProductShowVO() { return productShowVO; }
    public void setProductShowVO(ProductShowVOBean productShowVO) { this.productShowVO = productShowVO; }

    /** The same product when the id is the same (the products tab adds a product only when not listed yet). */
    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, so a ProductListVO entry with id 7 equals a plain
        // ProductVO with id 7; null gives false.
        return o instanceof ProductVO && ((ProductVO) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals: id 5 gives 5, and id 0x100000001 gives 0x100000000, which casts
        // to 0.
        return (int) (id ^ (id >>> 32));
    }

    public static class ProductShowVOBean {
        /**
         * A product id of its own, separate from the outer id; nothing here checks that the two
         * match.
         */
        private long productId;

        public long getProductId() { return productId; }
        public void setProductId(long productId) { this.productId = productId; }
    }
}
