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
    public static final void updateSpeedWindow(kotlin.jvm.internal.Ref.ObjectRef state, PointerInputChange sample) {
        VelocityTracker window = (VelocityTracker) state.element;

        VelocityTracker1D phaseWindow = window.yVelocityTracker;
        VelocityTracker1D syncWindow = window.xVelocityTracker;

        boolean pressed = sample.changedToDownIgnoreConsumed();
        long now = sample.uptimeMillis;
        if (pressed) {
            // Reset both buffers and the last recorded time.
            DataPointAtTime[] phaseSamples = syncWindow.samples;
            java.util.Arrays.fill(phaseSamples, 0, phaseSamples.length, null);
            syncWindow.index = 0;

            DataPointAtTime[] phaseSamples2 = phaseWindow.samples;
            java.util.Arrays.fill(phaseSamples2, 0, phaseSamples2.length, null);
            phaseWindow.index = 0;

            window.lastMoveEventTimeStamp = 0L;
        }

        // When the change is a release, no positions are added for this sample.
        if (!sample.changedToUpIgnoreConsumed()) {
            // Push historical samples.
            List history = sample.historical;
            for (int i = 0, n = history.size(); i < n; i++) {
                HistoricalChange change = (HistoricalChange) history.get(i);
                window.addPosition(change.uptimeMillis, Meters.minus(change.position, 0L));
            }

            // Push current sample.
            window.addPosition(now, Meters.minus(sample.position, 0L));
        }

        // window.lastMoveEventTimeStamp still holds the previous sample's time here, since it is overwritten only
        // below. For example, previous 100 and now 150 gives 50 > 40, which clears both buffers.
        if (sample.changedToUpIgnoreConsumed() && now - window.lastMoveEventTimeStamp > 40L) {
            DataPointAtTime[] phaseSamples3 = syncWindow.samples;
            java.util.Arrays.fill(phaseSamples3, 0, phaseSamples3.length, null);
            syncWindow.index = 0;

            DataPointAtTime[] phaseSamples4 = phaseWindow.samples;
            java.util.Arrays.fill(phaseSamples4, 0, phaseSamples4.length, null);
            phaseWindow.index = 0;

            window.lastMoveEventTimeStamp = 0L;
        }

        window.lastMoveEventTimeStamp = now;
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

    public static InsetsHolder rememberViewState(Composer composer) {
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);

        // One state per view, shared through a static WeakHashMap. Locking the map stops two
        // callers from creating separate states for one view, and an entry lapses once its view is
        // only weakly reachable.
        WeakHashMap map = InsetsHolder.VIEWS;
        InsetsHolder state;
        synchronized (map) {
            Object existing = map.get(view);
            if (existing == null) {
                InsetsHolder newState = new InsetsHolder();
                map.put(view, newState);
                existing = newState;
            }
            state = (InsetsHolder) existing;
        }

        boolean changed = composer.changedInstance(state) | composer.changedInstance(view);
        Object remembered = composer.rememberedValue();
        // The remembered effect is rebuilt when state or view changes, or when the slot is empty.
        if (changed || remembered == Composer.Empty) {
            remembered = new DispatchLambda(11, state, view);
            composer.updateRememberedValue(remembered);
        }

        Effects.disposableEffect(state, (Transform) remembered, composer);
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

    public static final Object runCatchingCoroutine(
            kotlinx.coroutines.JobSupport coroutine,
            Object receiver,
            Function2 block
    ) {
        try {
            Object result;
            try {
                // An exception thrown by block itself is wrapped in CompletedExceptionally and then goes through
                // makeCompletingOnce like a normal result.
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable t) {
                result = new kotlinx.coroutines.CompletedExceptionally(t, false);
            }

            // If block suspended, the marker is returned as is and makeCompletingOnce is not called.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (result == kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    return suspended;
                }
                // A CompletedExceptionally result is rethrown as its stored throwable.
                if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
                    throw ((kotlinx.coroutines.CompletedExceptionally) result).cause;
                }
                return kotlinx.coroutines.JobSupportKt.unboxState(result);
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


    /** ui's: touch bounds reaching start, top, end and bottom pixels beyond a node, rounded and packed (TouchBoundsExpansion.pack). */
    public static long packCoordinates(float start, float top, float end, float bottom) {
        return TouchBoundsExpansion.pack(Math.round(start), Math.round(top), Math.round(end), Math.round(bottom));
    }

    /** packCoordinates, as the hover icon node (FocusableNode) packs its touch bounds. */
    public static long packEdges(float start, float top, float end, float bottom) {
        return packCoordinates(start, top, end, bottom);
    }
}
