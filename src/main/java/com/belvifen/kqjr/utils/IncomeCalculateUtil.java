/*
 * Computes simple interest on a principal over a number of days against a 365-day year, truncated
 * to two decimals, and animates such a result into a TextView. The string overload parses its
 * inputs and passes them to the numeric one.
 */
package com.belvifen.kqjr.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 收益计算
 */
public class IncomeCalculateUtil {

    /**
     * @param amount 本金
     * @param rate   收益率
     * @param day    天数
     */
    public static double calculate(long amount, double rate, int day) {
        // Principal times rate times days over 365 in double arithmetic; for example 10000 at 0.05
        // for 30 days gives 41.0958..., which the next step truncates to 41.09.
        double result = amount * rate * day / 365;
        try {
            // BigDecimal.valueOf rejects NaN or infinity, so such a result becomes 0 instead of
            // throwing.
            result = getTwoDecimal(result);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }


    public static double getTwoDecimal(double d) {
        // ROUND_DOWN truncates toward zero, so 41.0958 gives 41.09 and -1.239 gives -1.23.
        double value = BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (d == 0)
            value = 0;
        return value;
    }

    /**
     * Any input that fails to parse, such as null, blank, or a decimal amount like 100.5, counts
     * as zero, making the result 0.
     */
    public static double calculate(String amountStr, String rateStr, String dayStr) {
        long amount = 0;
        try {
            amount = Long.parseLong(amountStr);
        } catch (Exception e) {
        }
        double rate = 0;
        try {
            rate = Double.parseDouble(rateStr);
        } catch (Exception e) {
        }
        int day = 0;
        try {
            day = Integer.parseInt(dayStr);
        } catch (Exception e) {
        }
        return calculate(amount, rate, day);
    }

    public static void animation(final TextView textView_calculator_money, final double result) {
        // The text is set at once, then a 300 ms animator counts from 0 to the result, showing
        // each frame truncated to two decimals, and the end listener restores the exact value.
        textView_calculator_money.setText(result + "");
        ValueAnimator animator = ValueAnimator.ofFloat(0, Float.parseFloat(result + ""));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                if (textView_calculator_money != null) {
                    textView_calculator_money.setText(getTwoDecimal(animatedValue) + "");
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (textView_calculator_money != null) {
                    textView_calculator_money.setText(result + "");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(300);
        animator.start();
    }

}
