/*
 * Fills a state holder from track points on Dispatchers.Default, writing PointSet.EMPTY or null at
 * once when the list is empty.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdater(val items: List<SessionTrackPoint>, val caseIndex: Int) {
    suspend fun run(state: MutableState<Any?>) {
        when (caseIndex) {
            0 -> state.value = if (items.isEmpty()) PointSet.EMPTY else withContext(Dispatchers.Default) { EmptyMarker.fromPoints(items) }
            else -> state.value = if (items.isEmpty()) null else withContext(Dispatchers.Default) { ComposerUpdater.toPathDataFromPoints(items) }
        }
    }
}
