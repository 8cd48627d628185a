package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * double arithmetic through BigDecimal, so 0.3 - 0.1 gives 0.2 and not 0.19999999999999998.
 */
public class PreciseMath {

    /**
     * x / y rounded half-up to scale places; a negative scale throws IllegalAccessException.
     */
    public static double divideScale(double x, double y, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("scale must not be negative");
        }
        return BigDecimal.valueOf(x).divide(BigDecimal.valueOf(y), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtract(double x, double y) {
        return BigDecimal.valueOf(x).subtract(BigDecimal.valueOf(y)).doubleValue();
    }
}
