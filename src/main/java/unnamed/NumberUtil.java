package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class NumberUtil {
    // updateSpeedWindow, rememberViewState and runCatchingCoroutine wait in
    // src/excluded/java/unnamed/NumberUtil.java for the pointer, insets and coroutine names they use.

    public static int toTenthsClamped(Double d) {
        // NaN fails this test and infinities exceed MAX_VALUE, so both return Integer.MIN_VALUE,
        // as null does.
        if (d != null && Math.abs(d) <= Double.MAX_VALUE) {
            long tenths = wd1.W(d * 10.0);
            // The bounds stop one short of Integer.MIN_VALUE, so that value stays distinct as the
            // no-value result.
            return (int) vf0.B(tenths, -2147483647L, 2147483647L);
        }
        return Integer.MIN_VALUE;
    }

    public static int toE7(double coordinate) {
        // NaN and infinities fail this test.
        if (Math.abs(coordinate) <= Double.MAX_VALUE) {
            // For example, 37.5 gives 375000000, which fits. 215.0 gives 2150000000, which is
            // above 2147483647 and is rejected.
            long e7 = wd1.W(coordinate * 1E7);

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

    /**
     * other must be at least as long as values, since only values.length pairs are summed.
     */
    public static final float dotProduct(float[] values, float[] other) {
        float sum = 0f;
        int n = values.length;
        for (int i = 0; i < n; i++) {
            sum += values[i] * other[i];
        }
        return sum;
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

    /**
     * Least-squares fit of a polynomial of degree at most 2 through the first {@code sampleCount} points.
     */
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            gt0.a("At least one point must be provided");
        }

        int n = sampleCount;
        int m = 2;
        // Degree is capped at sampleCount - 1: one point fits a constant, and two fit a line.
        if (m >= n) {
            m = n - 1;
        }

        int terms = m + 1;

        // p[k][i] holds x[i] to the power k.
        float[][] p = new float[terms][n];
        for (int i = 0; i < n; i++) {
            p[0][i] = 1f;
            for (int k = 1; k < terms; k++) {
                p[k][i] = p[k - 1][i] * x[i];
            }
        }

        float[][] basis = new float[terms][n];
        float[][] coeff = new float[terms][terms];

        // Modified Gram-Schmidt QR. The basis rows become orthonormal (Q), and coeff becomes the
        // upper-triangular R, with coeff[k][j] = basis[k]·p[j] for j >= k.
        for (int k = 0; k < terms; k++) {
            float[] qk = basis[k];
            float[] pk = p[k];
            System.arraycopy(pk, 0, qk, 0, n);

            for (int j = 0; j < k; j++) {
                float[] qj = basis[j];
                float dot = dotProduct(qk, qj);
                for (int i = 0; i < n; i++) {
                    qk[i] -= qj[i] * dot;
                }
            }

            float norm = (float) Math.sqrt(dotProduct(qk, qk));
            // Flooring the norm keeps columns made dependent by repeated x values from dividing by
            // zero.
            if (norm < 1e-6f) {
                norm = 1e-6f;
            }
            float invNorm = 1f / norm;
            for (int i = 0; i < n; i++) {
                qk[i] *= invNorm;
            }

            float[] ck = coeff[k];
            for (int j = 0; j < terms; j++) {
                ck[j] = (j >= k) ? dotProduct(qk, p[j]) : 0f;
            }
        }

        // Back substitution on R c = Qᵀy, from the highest term down. coefficients[k] multiplies
        // x^k and needs room for terms entries, while y needs sampleCount values. For example,
        // points (0, 1) and (1, 3) give 1 and 2.
        for (int k = terms - 1; k >= 0; k--) {
            float sum = dotProduct(basis[k], y);
            float[] ck = coeff[k];
            for (int j = terms - 1; j >= k + 1; j--) {
                sum -= ck[j] * coefficients[j];
            }
            coefficients[k] = sum / ck[k];
        }
    }

    public static int percentToInt(Float value) {
        // -1 cannot come from a value, since results are at least 0.
        if (value == null) {
            return -1;
        }
        // Negative results are raised to 0, but large ones are not capped: 1.5 scales to 150
        // before wd1.V.
        int percent = wd1.V(value * 100f);
        return (percent < 0) ? 0 : percent;
    }

    public static z93 createEmptyPlaceholder(int index, String tag) {
        return new z93(new du0(0, 0, 0, 0), tag);
    }

    /** ui's: touch bounds reaching start, top, end and bottom pixels beyond a node, rounded and packed (TouchBoundsExpansion.pack). */
    public static long packCoordinates(float start, float top, float end, float bottom) {
        return TouchBoundsExpansion.pack(Math.round(start), Math.round(top), Math.round(end), Math.round(bottom));
    }

    /** packCoordinates, as the hover icon node (FocusableNode) packs its touch bounds. */
    public static long packEdges(float start, float top, float end, float bottom) {
        return packCoordinates(start, top, end, bottom);
    }
}
