package unnamed;

import android.view.View;

import kotlin.math.MathKt;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class NumberUtil {
    // Only toE7 and packCoordinates are called; the other members, whose callers are lost, are
    // kept in src/excluded/java/unnamed/NumberUtil.java.

    public static int toE7(double coordinate) {
        // NaN and infinities fail this test.
        if (Math.abs(coordinate) <= Double.MAX_VALUE) {
            // For example, 37.5 gives 375000000, which fits. 215.0 gives 2150000000, which is
            // above 2147483647 and is rejected.
            long e7 = MathKt.roundToLong(coordinate * 1E7);

            if (-2147483648L <= e7 && e7 < 2147483648L) {
                return (int) e7;
            } else {
                GammaCurve.throwIllegalArgumentWithDouble("coordinate out of E7 range: ", coordinate);
                return 0;
            }
        } else {
            GammaCurve.throwIllegalArgumentWithDouble("coordinate must be finite, was ", coordinate);
            return 0;
        }
    }

    public static long packCoordinates(int latE7, int lngE7, int fromAltE5, int toAltE5) {
        // Each value keeps only its low 15 bits, at offsets 0, 15, 30 and 45; for example, 40000
        // is stored as 7232. Bit 63 is always set, so the result is always negative and never 0.
        return (latE7 & 0x7FFFL)
                | ((lngE7 & 0x7FFFL) << 15)
                | ((fromAltE5 & 0x7FFFL) << 30)
                | ((toAltE5 & 0x7FFFL) << 45)
                | Long.MIN_VALUE;
    }
}
