package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Dispatches each emitted value by tag, and target is cast to the type that tag expects. Tags 0 to
 * 5 pick the private actions, and any other tag treats the value as a (SessionTotals, Snapshot)
 * pair.
 */
class FlowEmitter(val tag: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> suspendAction0()
        }
    }

    private suspend fun suspendAction0() {
        val holder = target as ForegroundStateHolder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            holder.getInputManager().startStylusHandwriting(holder.view as View)
        }
    }

}
            4 -> suspendAction4((value as Number).toFloat())

    private suspend fun suspendAction4(f: Float) {
        (target as ProgressHolder).progress.value = f
    }



            else -> collectSessions(value as Pair<SessionTotals, Snapshot>)

    suspend fun collectSessions(pu: Pair<SessionTotals, Snapshot>) {
        val cache = target as SummaryCache
        val totals = pu.first
        val snapshot = pu.second
        val counter = cache.counter
        val floor = cache.floor
        val count = counter.incrementAndGet()
        val sameSnapshot = snapshot == cache.lastSnapshot
        cache.lastSnapshot = snapshot
        // Reusing the visible list size only when the snapshot is unchanged keeps already-loaded
        // rows on screen. A new snapshot starts back at floor.
        val hint = if (sameSnapshot) cache.sessionState.value.sessions.size else 0
        val fetchLimit = maxOf(hint, floor)
        val totalSessions = totals.count
        val baseLimit = maxOf(totalSessions, floor)
        // The limit is the larger of the current list size (same snapshot only) and floor, capped
        // at max(total, floor). With floor 50, 120 shown and 80 total, 80 rows are loaded.
        val limit = if (fetchLimit > baseLimit) baseLimit else fetchLimit
        val sessions = cache.loadSessions(snapshot, limit)
        // A newer collection started while loading, so this stale result is dropped and leaves the
        // cache state untouched.
        if (counter.get() != count) return
        val ids = sessions.map { it.id }.toSet()
        cache.sessionState.value = SessionSnapshot(
            sessions, totals, snapshot,
            hydrating = false, hasMore = false,
        )
        // Per-id totals and id sets are trimmed to the loaded ids, so entries for sessions no
        // longer listed go away.
        cache.totalsA.value = cache.totalsA.value.filterKeys { it in ids }
        cache.totalsB.value = cache.totalsB.value.filterKeys { it in ids }
        cache.pendingIds.retainAll(ids)
        cache.cachedIds.retainAll(ids)
        cache.reset()
        // A copy is iterated because evict may change pendingIds.
        for (id in cache.pendingIds.toList()) cache.evict(id, mutate = false)
        cache.publish()
    }

