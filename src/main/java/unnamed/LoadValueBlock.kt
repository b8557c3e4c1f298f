/*
 * Sorts the markers by the cache's current key and returns a new list, leaving items as they are.
 * With the key NAME it orders by name ignoring case; any other key orders by distance from place,
 * as MarkerCards.MarkerDistance measures it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The marker list in the order its key state holds (kind 0; CachedValueLoader keeps one list per
 * order): nearest first from place, or by
 * name, ignoring case. Computed off the main thread; items stay as they were.
 */
class LoadValueBlock(
    private val items: List<*>,
    private val keyState: MutableState<CacheKey>,
    private val place: DistanceRange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val markers = items.map { it as MapPoint }
        if (keyState.value == CacheKey.NAME) {
            return markers.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        }
        val distance = MarkerCards.MarkerDistance()
        // A null distance sorts after every number, and sortedWith is stable, so markers at equal
        // distance keep their input order.
        return markers.sortedWith(compareBy(nullsLast()) { distance.invoke(place, it) as Double? })
    }
}
