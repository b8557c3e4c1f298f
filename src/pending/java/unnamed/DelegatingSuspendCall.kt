package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendCall(
    private val block: suspend (SavedItem) -> Any?,
    private val receiver: SavedItem,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Both modes call block with the receiver the same way.
            0 -> block(receiver)
            else -> block(receiver)
        }
    }
}
