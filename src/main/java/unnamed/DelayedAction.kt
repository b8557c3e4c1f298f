package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Kind 0 runs the loader's pending work; kind 1 runs a kind-0 action through [Dispatchers.Default].
class DelayedAction(val action: HeatmapBitmapLoader?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            if (action != null) {
                // Rewraps as kind 0 so renderPending runs on Dispatchers.Default. A null action does
                // nothing.
                withContext(Dispatchers.Default, DelayedAction(action, 0))
            }
        } else {
            // Kind 0 requires a non-null action.
            action!!.renderPending()
        }
    }
}
