/*
 * Covers one session's lifetime on the collector's service: SessionInitializer turns a request
 * into the session value, and SessionTask receives that value and runs until it is cancelled.
 * Input is started before the try, so stopInput runs only for a session whose start returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/*
 * The parts of ViewFlowCollector's input session (CoroutineTask variant 22 runs one session at a
 * time: a new one cancels the one before).
 */

/** Starts and stops text input on a view for a session's request. */
interface InputSessionService {
    fun startInput(request: Any?)

    fun stopInput()
}

/** Makes the session of a request (kind 1): the session is the request it was made for. */
class SessionInitializer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val request: Any?,
    @Suppress("UNUSED_PARAMETER") collector: ViewFlowCollector,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = request
}

/**
 * Runs a session (kind 3): input starts for its request on the collector's service, and stops
 * when the session is cancelled, as a newer one is started; it never ends otherwise.
 */
class SessionTask(
    private val collector: ViewFlowCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        collector.service.startInput(receiver)
        try {
            // Suspends until cancelled and never returns normally, so the finally always runs
            // stopInput before the cancellation passes on.
            awaitCancellation()
        } finally {
            collector.service.stopInput()
        }
    }
}
