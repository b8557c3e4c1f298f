/*
 * Exposes a fixed coroutine context as a scope; everything launched in it shares that context,
 * including its job if it has one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope the debug tools launch their jobs in (DebugToolsState's): it outlives the settings screen and the database switches. */
public final class JobScope implements CoroutineScope {
    public final CoroutineContext context;

    public JobScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
