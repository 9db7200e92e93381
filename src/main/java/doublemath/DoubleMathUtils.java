/*
 * Double-precision helpers that read the exponent and significand: an integer test, a power-of-two
 * test, and a base-2 logarithm rounded up. log2 uses isPowerOfTwo to decide whether to round, and
 * rescales very small inputs so that the exponent test works.
 */
package doublemath;

import app.feed.ui2.ComposeUiKt;
import app.ui.screen.UiHelpers;
import app.ui3.ScreenUtils;

import java.math.RoundingMode;

public abstract class DoubleMathUtils {
    public static final int ZERO;

    public static boolean isMathematicalInteger(double x) {
        // An integer's lowest set significand bit must sit at or above the binary point. For 6.0 =
        // 1.5 × 2^2, 52 - 51 = 1 ≤ 2, so it is an integer. For 2.5 = 1.25 × 2^1, 52 - 50 = 2 > 1,
        // so it is not.
        return UiHelpers.isNormalValue(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(UiHelpers.doubleMantissaBits(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && UiHelpers.isNormalValue(x)) {
            long significand = UiHelpers.doubleMantissaBits(x);
            // A power of two has only the leading significand bit set, so clearing its lowest set
            // bit leaves zero; 8.0 passes and 6.0 does not.
            if ((significand & (significand - 1L)) == 0L) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double x) {
        // Fixed at CEILING, so the result is the smallest n with 2^n ≥ x. log2(5.0) has exponent 2
        // and is not a power of two, giving 3; log2(8.0) stays at 3.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean increment = false;
        ComposeUiKt.requireArgument("x must be positive and finite", x > 0.0d && UiHelpers.isNormalValue(x));
        int exponent = Math.getExponent(x);
        // Math.getExponent returns -1023 for subnormals, so only normal values take the bit tests
        // here.
        if (Math.getExponent(x) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    ScreenUtils.checkRoundingNecessary(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = true;
                    }
                    increment &= !isPowerOfTwo(x);
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = true;
                    }
                    increment &= !isPowerOfTwo(x);
                    break;
                case HALF_DOWN:
                case HALF_EVEN:
                case HALF_UP: {
                    double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 0xfffffffffffffL) | 0x3ff0000000000000L);
                    if (xScaled * xScaled > 2.0d) {
                        increment = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        // subnormal input: scale up by 2^52 first
        return log2(x * 4.503599627370496E15d) - 52;
    }

    static {
        ZERO = 0;
        Math.log(2.0d);
    }
}
