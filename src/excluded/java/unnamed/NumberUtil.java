package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class NumberUtil {

    /**
     * Adds the change's positions to the tracker held by the state; the tracker is cleared on a press
     * and on a release that comes more than 40 after the previously recorded time.
     */
    public static final void updateSpeedWindow(mu2 state, x02 sample) {
        l81 window = (l81) state.f;

        fb3 phaseWindow = window.b;
        fb3 syncWindow = window.a;

        boolean pressed = yg0.n(sample);
        long now = sample.b;
        if (pressed) {
            // Reset both buffers and the last recorded time.
            mz[] phaseSamples = syncWindow.d;
            kd.r0(0, phaseSamples.length, null, phaseSamples);
            syncWindow.e = 0;

            mz[] phaseSamples2 = phaseWindow.d;
            kd.r0(0, phaseSamples2.length, null, phaseSamples2);
            phaseWindow.e = 0;

            window.c = 0L;
        }

        // When yg0.p holds, no positions are added for this sample.
        if (!yg0.p(sample)) {
            // Push historical samples.
            List history = sample.b();
            for (int i = 0, n = history.size(); i < n; i++) {
                rn0 change = (rn0) history.get(i);
                window.a(change.a, tp1.f(change.e, 0L));
            }

            // Push current sample.
            window.a(now, tp1.f(sample.n, 0L));
        }

        // window.c still holds the previous sample's time here, since it is overwritten only
        // below. For example, previous 100 and now 150 gives 50 > 40, which clears both buffers.
        if (yg0.p(sample) && now - window.c > 40L) {
            mz[] phaseSamples3 = syncWindow.d;
            kd.r0(0, phaseSamples3.length, null, phaseSamples3);
            syncWindow.e = 0;

            mz[] phaseSamples4 = phaseWindow.d;
            kd.r0(0, phaseSamples4.length, null, phaseSamples4);
            phaseWindow.e = 0;

            window.c = 0L;
        }

        window.c = now;
    }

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

    public static ee3 rememberViewState(Composer composer) {
        View view = (View) composer.consume(t4.f);

        // One state per view, shared through a static WeakHashMap. Locking the map stops two
        // callers from creating separate states for one view, and an entry lapses once its view is
        // only weakly reachable.
        WeakHashMap map = ee3.w;
        ee3 state;
        synchronized (map) {
            Object existing = map.get(view);
            if (existing == null) {
                ee3 newState = new ee3(view);
                map.put(view, newState);
                existing = newState;
            }
            state = (ee3) existing;
        }

        boolean changed = composer.changedInstance(state) | composer.changedInstance(view);
        Object remembered = composer.rememberedValue();
        // The remembered r13 is rebuilt when state or view changes, or when the slot holds Composer.Empty.
        if (changed || remembered == Composer.Empty) {
            remembered = new r13(11, state, view);
            composer.updateRememberedValue(remembered);
        }

        lf3.d(state, (li0) remembered, composer);
        return state;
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

    public static final Object runCatchingCoroutine(
            if2 coroutine,
            if2 receiver,
            Function2 block
    ) {
        try {
            Object result;
            try {
                // An exception thrown by block itself is wrapped in up and then goes through
                // coroutine.V like a normal result.
                hv.d(2, block);
                result = block.f(receiver, coroutine);
            } catch (Throwable t) {
                result = new up(t, false);
            }

            // If block suspended, the marker is returned as is and V is not called.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = coroutine.V(result);
                if (result == rv0.r) {
                    return suspended;
                }
                // An up result is rethrown as its stored throwable.
                if (result instanceof up) {
                    throw ((up) result).a;
                }
                return rv0.O(result);
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping. The cast to T is erased, so
     * it never raises ClassCastException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
