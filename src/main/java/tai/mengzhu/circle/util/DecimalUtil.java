/*
 * Divides two ints and returns the quotient as text with a fixed number of decimal places.
 */
package tai.mengzhu.circle.util;

import java.math.BigDecimal;

public class DecimalUtil {

    public static String divideToString(int dividend, int divisor, int scale) {
        BigDecimal bigDecimal = new BigDecimal(dividend);
        // Rounds half-up, so 2/3 at scale 2 gives 0.67; a zero divisor throws ArithmeticException.
        bigDecimal = bigDecimal.divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }
}
