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

        boolean changed = composer.i(state) | composer.i(view);
        Object remembered = composer.P();
        // The remembered r13 is rebuilt when state or view changes, or when the slot holds yr.a.
        if (changed || remembered == yr.a) {
            remembered = new r13(11, state, view);
            composer.k0(remembered);
        }

        lf3.d(state, (li0) remembered, composer);
        return state;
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
            Object suspended = hy.COROUTINE_SUSPENDED;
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
