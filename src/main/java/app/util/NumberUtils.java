package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numbers given as text.
 */
public class NumberUtils {

    public static final int DIVIDE_SCALE = 2;

    /**
     * dividend / divisor rounded half-up to two places: "1" / "3" gives 0.33. A zero divisor
     * throws ArithmeticException.
     */
    public static BigDecimal divide(String dividend, String divisor) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), DIVIDE_SCALE, RoundingMode.HALF_UP);
    }
}
