package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendCall(
    private val block: suspend (MapPoint) -> Any?,
    private val receiver: MapPoint,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Java callers pass the (unused) completion too, as for the project's other suspend lambdas. */
    constructor(block: suspend (MapPoint) -> Any?, receiver: MapPoint, completion: Continuation<Any?>?, mode: Int) :
        this(block, receiver, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Both modes call block with the receiver the same way.
            0 -> block(receiver)
            else -> block(receiver)
        }
    }
}
