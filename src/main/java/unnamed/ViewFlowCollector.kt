package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
// The session initializer under the name the collector gives it.
import unnamed.SessionInitializer as Callback

class ViewFlowCollector(
    val view: View,
    val service: InputSessionService,
    val parent: CoroutineScope,
) : CoroutineScope {
    /**
     * Shared with the scoped task, so it can be read and swapped from more than one thread.
     */
    val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = parent.coroutineContext

    /**
     * The job of the session's scope: cancelling it ends the session, as its input session does
     * once all its connections have closed (DispatchTask 0).
     */
    @JvmField
    val handle: Job? = parent.coroutineContext[Job]

    // Runs a session for the request in its own scope; it never returns normally.
    suspend fun collect(request: SessionRequest): Nothing =
        coroutineScope(
            CoroutineTask(Callback(1, request, this), pending, SessionTask(this, null, 3), null, 22) as suspend CoroutineScope.() -> Any?
        ) as Nothing
}
