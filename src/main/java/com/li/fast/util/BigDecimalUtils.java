package com.li.fast.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {
    /**
     * a / b to two decimals, rounded half up: 100 / 30 gives 3.33, 90 / 90 gives 1.00.
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return a.divide(b, 2, RoundingMode.HALF_UP);
    }
}
