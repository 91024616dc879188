/*
 * Converts fen amounts to yuan and decimal rates to percentages. Each method goes through
 * BigDecimal.valueOf, so the double's decimal text, not its binary value, is what gets rounded
 * half up to two places.
 */
package com.belvifen.kqjr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额与利率的换算, 保留两位小数, 四舍五入
 */
public class BigDecimalUtil {

    /**
     * 分转元: 12345 gives 123.45, 5 gives 0.05.
     */
    public static double CalculationMoney(double fen) {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 小数利率转百分数: 0.085 gives 8.5, 0.12345 gives 12.35.
     */
    public static double CalculationRate(double rate) {
        return BigDecimal.valueOf(rate).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
