package com.dalmevio.rentagent.ui.calculator.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘除运算，避免double直接运算带来的精度误差
 */
public class ArithmeticUtil {

    /**
     * Digits kept after the point by div.
     */
    private static final int DIV_SCALE = 10;

    private ArithmeticUtil() {
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Both texts must be decimal numbers, for example mul("150", "10000") gives 1500000.
     */
    public static BigDecimal mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2));
    }

    /**
     * Rounds half up at 10 digits after the point. A zero divisor throws ArithmeticException.
     */
    public static double div(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), DIV_SCALE,
                RoundingMode.HALF_UP).doubleValue();
    }
}
