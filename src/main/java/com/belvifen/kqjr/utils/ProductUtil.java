package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.bean.valueobject.ProductVO;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProductUtil {

    /**
     * 已融比例: collected / target as a fraction rounded down to four places (0.25 for 2500 of
     * 10000), 0 when the target is not positive.
     */
    public static double formatPercent(ProductVO product) {
        if (product.getTargetAmount() <= 0) {
            return 0;
        }
        return BigDecimal.valueOf(product.getCollectedAmount())
                .divide(BigDecimal.valueOf(product.getTargetAmount()), 4, RoundingMode.DOWN).doubleValue();
    }
}
