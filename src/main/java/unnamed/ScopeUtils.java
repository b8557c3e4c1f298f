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

    /** Cancels the scope's job and with it every coroutine the scope started; a null cause cancels plainly. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
