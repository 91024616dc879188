/*
 * Checks IncomeCalculateUtil.calculate, which cuts the result down, not rounds, to two decimals,
 * in both its numeric and string forms. Strings that do not parse, including empty and null, give
 * 0.
 */
package com.belvifen.kqjr.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IncomeCalculateUtilTest {

    @Test
    public void incomeIsRoundedDownToTwoDecimals() {
        // 10000 * 0.08 * 30 / 365 = 65.753...
        assertEquals(65.75, IncomeCalculateUtil.calculate(10000, 0.08f, 30), 0);
        // The string form parses each argument and gives the same result.
        assertEquals(65.75, IncomeCalculateUtil.calculate("10000", "0.08", "30"), 0);
        // 1000000 * 0.1 * 180 / 365 = 49315.068..., which float arithmetic puts above 49315.07
        assertEquals(49315.06, IncomeCalculateUtil.calculate("1000000", "0.1", "180"), 0);
    }

    @Test
    public void unparsableInputCountsAsZero() {
        // A bad principal, an empty rate or a null day count each give 0 instead of throwing.
        assertEquals(0, IncomeCalculateUtil.calculate("abc", "0.08", "30"), 0);
        assertEquals(0, IncomeCalculateUtil.calculate("10000", "", "30"), 0);
        assertEquals(0, IncomeCalculateUtil.calculate("10000", "0.08", null), 0);
    }
}
