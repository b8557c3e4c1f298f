/*
 * Bridges Java callers to kotlinx coroutine calls: waiting on a snapshot state, unpacking a size
 * state and cancelling a scope.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine scope helpers as the Java callers name them; the work is kotlinx's.
 */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * Suspends until the state holds true (a layout's pending flag that its measure sets), reading
     * it again each time it changes.
     */
    public static Object awaitState(MutableValue state, kotlin.coroutines.Continuation continuation) {
        // first returns the first emitted value equal to TRUE; while the value is null or false,
        // the call stays suspended.
        return kotlinx.coroutines.flow.FlowKt.first(SnapshotFlows.snapshotFlow(state::getValue),
                (value, predicateContinuation) -> Boolean.valueOf(Boolean.TRUE.equals(value)), continuation);
    }

    /** The packed size (PackedSize) a size state holds. */
    public static long packedSize(MutableState state) {
        // Fails with ClassCastException if the state holds anything but a PackedSize.
        return ((PackedSize) state.getValue()).packed;
    }

    /** Cancels the scope's job and with it every coroutine the scope started; a null cause cancels plainly. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        // kotlinx throws IllegalStateException when the scope's context holds no Job.
        CoroutineScopeKt.cancel(scope, cause);
    }
}
