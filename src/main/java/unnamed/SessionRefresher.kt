package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
// The merged query lambda is named SessionQuery here (13 the totals, 10 the delete of finished sessions).
import unnamed.MultiCaseMapper as SessionQuery

class SessionRefresher(val store: SummaryCache, val caseIndex: Int) : SuspendBody() {
    /**
     * The compiled form the first commit's Java makes it in to launch it (FunctionAdapter 9, the
     * history's clear): the continuation there is the coroutine's own, not kept.
     */
    constructor(store: SummaryCache, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Int) : this(store, caseIndex)

    /** Launched as a block (SuspendBody): the receiver is the coroutine's scope. */
    override suspend fun run(receiver: Any?): Any? {
        run(receiver as CoroutineScope)
        return Unit
    }

    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            // Combines the observed sessions table with the total count and feeds the cache.
            0 -> {
                // Tag 6 routes each combined pair to FlowEmitter.collectSessions.
                val observer = observeTables(store.host.database, arrayOf("sessions"), SessionQuery(13))
                val totals = store.totalCount
                val pagingData = SessionRefreshFlow(SessionsCombiner.instance, null, 1)
                val combined = CombineFlows(arrayOf(observer, totals), pagingData, FlowEmitter(6, store), null)
                val collector = RefreshGate(this, Objects.requireNonNull(coroutineContext))
                combineAndCollect(collector, collector, combined)
            }
            1 -> withContext(store.ioScope) { SamplingCoroutine(store).invoke(this) }
            else -> {
                val host = store.host
                // The counter is bumped before and after the delete, even when it fails, so
                // readers can tell a mutation was under way.
                store.mutationCount.incrementAndGet()
                try {
                    performQuery(SessionQuery(10), host.database, false, true)
                    // Cached per-session data is cleared only after the query returns without
                    // throwing.
                    store.totalsA.value = emptyMap()
                    store.totalsB.value = emptyMap()
                    store.pendingIds.clear()
                    store.cachedIds.clear()
                } finally {
                    store.mutationCount.incrementAndGet()
                }
            }
        }
    }
}
