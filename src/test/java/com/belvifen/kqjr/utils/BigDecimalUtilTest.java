/*
 * Checks BigDecimalUtil's two conversions: CalculationMoney divides by 100 and CalculationRate
 * multiplies by 100, each rounding half up to two places. A delta of 0 makes every assertion an
 * exact double comparison.
 */
package com.belvifen.kqjr.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BigDecimalUtilTest {

    @Test
    public void fenBecomeYuanRoundedHalfUpToTwoPlaces() {
        assertEquals(123.45, BigDecimalUtil.CalculationMoney(12345), 0);
        assertEquals(0.05, BigDecimalUtil.CalculationMoney(5), 0);
        assertEquals(0, BigDecimalUtil.CalculationMoney(0), 0);
        // 1999.5 / 100 = 19.995, which rounds half up to 20.00.
        assertEquals(20.0, BigDecimalUtil.CalculationMoney(1999.5), 0);
        // 19.994 rounds down to 19.99.
        assertEquals(19.99, BigDecimalUtil.CalculationMoney(1999.4), 0);
        // Negative amounts are scaled the same way.
        assertEquals(-1.5, BigDecimalUtil.CalculationMoney(-150), 0);
    }

    @Test
    public void fractionalRatesBecomePercentRoundedHalfUpToTwoPlaces() {
        // 0.12 * 100 in plain double arithmetic is 12.000000000000002
        assertEquals(12.0, BigDecimalUtil.CalculationRate(0.12), 0);
        assertEquals(8.5, BigDecimalUtil.CalculationRate(0.085), 0);
        // 12.3456 rounds up to 12.35, and 12.3449 rounds down to 12.34.
        assertEquals(12.35, BigDecimalUtil.CalculationRate(0.123456), 0);
        assertEquals(12.34, BigDecimalUtil.CalculationRate(0.123449), 0);
        assertEquals(0, BigDecimalUtil.CalculationRate(0), 0);
    }
}
