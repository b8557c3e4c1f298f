/*
 * Caches per-session summaries and loads the paged session list, sharing state through StateFlows
 * and three insertion-ordered id sets. An observer job launched at construction reloads the list.
 * loadSummary launches computeSummary per id, which shows a stored summary, rebuilds outdated ones
 * and publishes a result only while summaryEpoch still equals the value captured at request time.
 * Merge and shift bump that epoch before and after their writes, so loads overlapping a write are
 * dropped and asked again. Many properties are aliases that expose the same private state under
 * other names.
 */
package unnamed

import androidx.room.util.performSuspending
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * distanceUnit is called afresh on every summary request, merge and shift; only loadSummary
 * remembers its last value, in lastDistanceUnit.
 */
class SummaryCache(
    val repository: WeatherRepository,
    journalScope: CoroutineScope,
    val distanceUnit: () -> Double,
) {

    /**
     * This class never reads it itself; lastSnapshot reads and writes the same field.
     */
    var appliedFilter: HistoryFilter? = null
    /**
     * Null until the first loadSummary, so that first call never clears the caches.
     */
    private var lastDistanceUnit: Double? = null
    /**
     * ensureObserving launches a new observer only when this is null or no longer active.
     */
    private var observerJob: Job? = null

    /**
     * Rows per repository request; loadRows never asks for more than this at once.
     */
    private val pageSize = 20
    private val ioDispatcher = Dispatchers.IO
    /**
     * The child SupervisorJob is tied to the journal scope's Job, so cancelling that scope cancels
     * this store, while one failed child leaves the others running.
     */
    @JvmField
    val scope = CoroutineScope(
        journalScope.coroutineContext + SupervisorJob(journalScope.coroutineContext[Job])
    )
    /**
     * This class never changes it; generation and counter expose it to the list loader.
     */
    private val listEpoch = AtomicLong()
    /**
     * Bumped by reset, mergeSessions, shiftSession and a distance-unit change; computeSummary
     * publishes only while it still equals the value read in loadSummary.
     */
    private val summaryEpoch = AtomicLong()

    private val _snapshot = MutableStateFlow(
        SessionSnapshot(emptyList(), SessionTotals(), HistoryFilter(), true, false)
    )
    val snapshot: StateFlow<SessionSnapshot> = _snapshot.asStateFlow()

    private val _summaries = MutableStateFlow<Map<Long, HourlyEntry>>(emptyMap())
    val summaries: StateFlow<Map<Long, HourlyEntry>> = _summaries.asStateFlow()

    private val _summaryErrors = MutableStateFlow<Map<Long, ArchiveErrorKind>>(emptyMap())
    val summaryErrors: StateFlow<Map<Long, ArchiveErrorKind>> = _summaryErrors.asStateFlow()

    private val filter = MutableStateFlow(HistoryFilter())
    /**
     * Ids with a computeSummary under way: added in loadSummary, removed in computeSummary's
     * finally block.
     */
    private val requestedSummaryIds = LinkedHashSet<Long>()
    /**
     * Ids whose stored summary computeSummary is rebuilding, held between its add and remove
     * calls.
     */
    private val staleSummaryIds = LinkedHashSet<Long>()
    /**
     * Ids whose last load failed, in failure order; retryNextSummary takes the earliest, and a
     * publish, merge or shift removes an id.
     */
    private val retrySummaryIds = LinkedHashSet<Long>()

    init {
        // The list observer starts as soon as the cache is built, inside scope.
        ensureObserving()
    }

    // The names the first commit's history jobs use for these parts: CacheSyncJob (load more,
    // rename) and TimedCleanupCoroutine (delete).
    val dao: WeatherRepository get() = repository
    val limit: Int get() = pageSize
    @JvmField val state: MutableStateFlow<SessionSnapshot> = _snapshot
    @JvmField val generation: AtomicLong = listEpoch
    val activeKey: StateFlow<HistoryFilter> get() = filter
    val activeJobs: AtomicLong get() = summaryEpoch
    val entriesState: MutableStateFlow<Map<Long, HourlyEntry>> get() = _summaries
    val extrasState: MutableStateFlow<Map<Long, ArchiveErrorKind>> get() = _summaryErrors
    val entryCache: MutableSet<Long> get() = staleSummaryIds
    val extraCache: MutableSet<Long> get() = retrySummaryIds

    // The names FlowEmitter's list observer (tag 6) and SessionRefresher use for the same parts.
    val counter: AtomicLong get() = listEpoch
    val floor: Int get() = pageSize
    var lastSnapshot: HistoryFilter?
        get() = appliedFilter
        set(value) {
            appliedFilter = value
        }
    val sessionState: MutableStateFlow<SessionSnapshot> get() = _snapshot
    val totalsA: MutableStateFlow<Map<Long, HourlyEntry>> get() = _summaries
    val totalsB: MutableStateFlow<Map<Long, ArchiveErrorKind>> get() = _summaryErrors
    val pendingIds: MutableSet<Long> get() = staleSummaryIds
    val cachedIds: MutableSet<Long> get() = retrySummaryIds
    val host: WeatherRepository get() = repository
    /** The list's filter, the flow the refresher combines the totals with. */
    val totalCount: StateFlow<HistoryFilter> get() = filter
    /**
     * Dispatchers.IO exposed under the wider CoroutineContext type.
     */
    val ioScope: CoroutineContext get() = ioDispatcher
    val mutationCount: AtomicLong get() = summaryEpoch
    // The names LambdaCoroutine 6 uses: a sample sync drops the summaries shown and those under way.
    @JvmField val requests: AtomicLong = summaryEpoch
    @JvmField val holder: MutableStateFlow<Map<Long, HourlyEntry>> = _summaries

    /**
     * Delegates to loadRows, with limit as the number of rows to collect.
     */
    suspend fun loadSessions(filter: HistoryFilter, limit: Int): List<SessionEntity> = loadRows(filter, limit)

    /** A new list is shown: summary loads under way are out of date and their results are dropped. */
    fun reset() {
        // Loads already under way see the moved epoch and discard their results.
        summaryEpoch.incrementAndGet()
        // Clearing the in-flight set lets the same ids be requested again at once.
        requestedSummaryIds.clear()
    }

    /**
     * A summary that was being built again is asked for once more; with mutate the one shown meanwhile
     * goes too.
     */
    fun evict(sessionId: Long, mutate: Boolean) {
        // Without mutate, the summary shown now stays until the rebuilt one replaces it.
        staleSummaryIds.remove(sessionId)
        if (mutate) _summaries.value = _summaries.value - sessionId
        // forceSummary skips only the cached check: an id already in flight is still not queued
        // again.
        loadSummary(sessionId, forceSummary = true)
    }

    /** The list is in place: a summary that failed before is tried again. */
    fun publish() {
        // Only one failed id, the earliest recorded, is retried per call.
        retryNextSummary()
    }

    fun ensureObserving() {
        val activeJob = observerJob
        // Calling this again while the observer runs does nothing.
        if (activeJob?.isActive == true) return
        observerJob = scope.launch { observeSessions() }
    }

    /**
     * Returns fetchNewest(keepId) after a successful merge, or null when compareSlots returns
     * false or throws anything but cancellation.
     */
    suspend fun mergeSessions(keepId: Long, mergeId: Long, keeperName: String?): Any? {
        // The epoch is bumped before and after the merge, so a summary load that started earlier,
        // or during the merge, sees a changed epoch.
        summaryEpoch.incrementAndGet()

        val merged = try {
            // Example: "  Trail " becomes "Trail", while null or "   " becomes null.
            val name = keeperName?.trim()?.takeIf { it.isNotBlank() }
            val now = distanceUnit()
            repository.compareSlots(keepId, mergeId, name, now)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the finally block's second
            // bump runs either way.
            throw e
        } catch (e: Exception) {
            logFailure("merge sessions $keepId/$mergeId", e)
            false
        } finally {
            summaryEpoch.incrementAndGet()
        }
        // A failed merge leaves every cache and id set as it was.
        if (!merged) return null

        // Both ids are dropped from the cached and error maps, because the merged session's
        // summary no longer matches either one.
        _summaries.value = _summaries.value - keepId - mergeId
        _summaryErrors.value = _summaryErrors.value - keepId - mergeId
        staleSummaryIds.remove(keepId)
        staleSummaryIds.remove(mergeId)
        retrySummaryIds.remove(keepId)
        retrySummaryIds.remove(mergeId)
        return repository.fetchNewest(keepId)
    }

    /**
     * Pages are fetched keyset-style from the last row of the previous page, so the result holds
     * at most target rows, with ids kept unique.
     */
    suspend fun loadRows(start: HistoryFilter, target: Int): List<SessionEntity> {
        val rows = ArrayList<SessionEntity>(min(target, pageSize))
        val seenIds = HashSet<Long>()
        var cursor: SessionEntity? = null
        // A target of zero or less makes no request and returns an empty list.
        while (rows.size < target) {
            // Each request asks only for the rows still missing; for example, with a target of 45
            // the limits are 20, 20 and then 5.
            val limit = min(pageSize, target - rows.size)
            val page = if (cursor == null) {
                fetchFirstPage(repository, start, limit)
            } else {
                fetchPageAfter(repository, start, cursor, limit)
            }
            // An empty page stops paging even when rows holds fewer than target.
            if (page.isEmpty()) break
            // Skip rows already collected.
            for (row in page) {
                // Duplicates do not raise rows.size, so the next request asks for that many more;
                // example: a 20-row page holding 2 seen ids leaves 2 more to fetch.
                if (seenIds.add(row.id)) rows.add(row)
            }
            // The cursor is the last fetched row, even when it was a duplicate, so paging still
            // moves forward.
            cursor = page.last()
            // A short page means there is nothing more to fetch.
            if (page.size < limit) break
        }
        return rows
    }

    fun markSummaryFailed(retainedId: Long, error: Exception) {
        // An IllegalArgumentException is treated as a corrupt archive; every other exception is
        // treated as transient.
        val kind = if (error is IllegalArgumentException) {
            ArchiveErrorKind.CORRUPT_ARCHIVE
        } else {
            ArchiveErrorKind.TRANSIENT
        }
        // A newer failure of the same id replaces the kind recorded earlier.
        _summaryErrors.update { it + (retainedId to kind) }
        AppLog.log(
            "lifecycle",
            "history summary $retainedId failed: ${error::class.simpleName}: ${error.message}"
        )
    }

    fun retryNextSummary() {
        // With no failed ids there is nothing to load.
        val next = retrySummaryIds.firstOrNull() ?: return
        // Forcing skips the cached check, but an id already in flight is left alone.
        loadSummary(next, forceSummary = true)
    }

    fun requestSummary(sessionId: Long) {
        // Returns without loading when a summary for the id is already cached.
        loadSummary(sessionId, forceSummary = false)
    }

    fun loadSummary(sessionId: Long, forceSummary: Boolean) {
        // A change of distance unit since the last call clears all summaries and errors, and bumps
        // the epoch so loads already in flight are left out of date.
        val currentDistanceUnit = distanceUnit()
        val previousUnit = lastDistanceUnit
        // Example: calls with units 1.0, 1.0 then 2.0 clear the caches and bump the epoch only on
        // the third call.
        if (previousUnit != null && previousUnit != currentDistanceUnit) {
            // Summaries computed with another unit no longer apply.
            _summaries.value = emptyMap()
            _summaryErrors.value = emptyMap()
            summaryEpoch.incrementAndGet()
        }
        lastDistanceUnit = currentDistanceUnit
        // A cached summary is reused unless the caller forces a reload.
        if (!forceSummary && sessionId in _summaries.value) return
        // An id that is already in requestedSummaryIds is never queued a second time.
        if (!requestedSummaryIds.add(sessionId)) return
        // The id's recorded error goes as soon as a new load is queued.
        _summaryErrors.value -= sessionId
        // The epoch is read at request time, so a result can later be compared against it and
        // dropped if the epoch has moved.
        val requestEpoch = summaryEpoch.get()
        // The unit read here travels to computeSummary as its radius, so the result belongs to the
        // unit of this request.
        scope.launch { computeSummary(sessionId, requestEpoch, currentDistanceUnit) }
    }

    /**
     * Returns fetchNewest(sessionId) after a successful shift, or null on a false result or
     * failure; the coordinates pass to syncForecast unchanged.
     */
    suspend fun shiftSession(sessionId: Long, latMicro: Double, lonMicro: Double): Any? {
        // This uses the same before-and-after epoch bump as mergeSessions.
        summaryEpoch.incrementAndGet()
        val moved = try {
            val now = distanceUnit()
            repository.syncForecast(sessionId, latMicro, lonMicro, now)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("shift session $sessionId", e)
            false
        } finally {
            summaryEpoch.incrementAndGet()
        }
        if (!moved) return null

        // Only this session's cached summary, error and queue entries are dropped.
        _summaries.value = _summaries.value - sessionId
        _summaryErrors.value = _summaryErrors.value - sessionId
        staleSummaryIds.remove(sessionId)
        retrySummaryIds.remove(sessionId)
        return repository.fetchNewest(sessionId)
    }

    /** Names the session; a name that is blank once trimmed leaves it as it is. */
    fun renameSession(sessionId: Long, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        // The write runs in scope, so the call returns before it finishes and a failure never
        // reaches the caller.
        scope.launch {
            performSuspending(repository.database, false, true, DispatchFunction3(trimmed, sessionId, 6))
        }
    }

    /**
     * Deletes one session with its points, chunks and summary: the first commit's job,
     * TimedCleanupCoroutine kind 1.
     */
    suspend fun deleteSession(sessionId: Long) = coroutineScope {
        // coroutineScope makes deleteSession return only after every child coroutine started in
        // that scope has completed.
        TimedCleanupCoroutine(this@SummaryCache, sessionId, 1).invoke(this)
    }

    /**
     * Deletes every finished session; an open one stays. The epoch moves before and after, as
     * around a merge, so no summary load of a deleted session lands afterwards (the first commit's
     * job, SessionRefresher 2).
     */
    suspend fun clearHistory() {
        SessionRefresher(this, 2).run(scope)
    }

    /** The order the history list is loaded in; the observer job loads the list again for it. */
    fun setFilter(value: HistoryFilter) {
        // StateFlow ignores a value equal to the current one, so setting the same filter triggers
        // no reload.
        filter.value = value
    }

    /**
     * The observer job (the first commit's, SessionRefresher 0): on every change of the sessions
     * table or of the filter the list is loaded again with the totals (FlowEmitter 6).
     */
    private suspend fun observeSessions() {
        SessionRefresher(this, 0).run(scope)
    }

    /**
     * The summary job of one session. A stored summary built with this reach radius is shown at
     * once; one of an older version is shown while it is built again, and a missing one is built
     * from the stored points (or chunks). A result that comes after the epoch moved is dropped; a
     * failure is recorded and the session queued for a retry.
     */
    private suspend fun computeSummary(sessionId: Long, requestEpoch: Long, radius: Double) {
        try {
            // A compatible summary of an older version is shown at once; example: version 9 with a
            // matching reach is shown, then rebuilt because only 11 counts as current.
            var summary = repository.fetchStats(sessionId)
            if (summary != null && isCompatibleSummary(summary, radius) && summaryEpoch.get() == requestEpoch) {
                _summaries.update { it + (sessionId to summary) }
            }
            if (summary == null || !isCurrentSummary(summary, radius)) {
                staleSummaryIds.add(sessionId)
                // When nothing is stored and applyThreshold returns true, the summary is read
                // back; a false or null result, or an outdated stored summary, goes to
                // refreshHourly.
                summary = if (summary == null && repository.applyThreshold(sessionId, radius) == true) {
                    repository.fetchStats(sessionId)
                } else {
                    // A null result publishes nothing and records no error.
                    repository.refreshHourly(sessionId, radius, false) as HourlyEntry?
                }
                staleSummaryIds.remove(sessionId)
            }
            if (summary != null && summaryEpoch.get() == requestEpoch) {
                _summaries.update { it + (sessionId to summary) }
                // The retry entry is dropped only once a result is actually published.
                retrySummaryIds.remove(sessionId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failed id is not retried here; publish or retryNextSummary loads it again later.
            retrySummaryIds.add(sessionId)
            markSummaryFailed(sessionId, e)
        } finally {
            // Removing the in-flight mark first lets the re-request below queue this id again.
            requestedSummaryIds.remove(sessionId)
        }
        // A load that a merge or shift outdated is asked again: the card that waits for it asks only once.
        if (summaryEpoch.get() != requestEpoch && sessionId !in _summaries.value) loadSummary(sessionId, forceSummary = false)
    }

    companion object {

        /**
         * Public entry points that expose the two private page queries to other classes.
         */
        suspend fun loadPage(dao: WeatherRepository, key: HistoryFilter, limit: Int): List<SessionEntity> =
            fetchFirstPage(dao, key, limit)

        suspend fun loadPageAfter(dao: WeatherRepository, key: HistoryFilter, last: SessionEntity, limit: Int): List<SessionEntity> =
            fetchPageAfter(dao, key, last, limit)

        private suspend fun fetchFirstPage(
            repository: WeatherRepository,
            filter: HistoryFilter,
            limit: Int,
        ): List<SessionEntity> = when (filter.sortKey.ordinal) {
            0 -> if (filter.descending) {
                repository.sessionsByStartDesc(limit)
            } else {
                repository.sessionsByStartAsc(limit)
            }
            1 -> if (filter.descending) {
                repository.sessionsByDistanceDesc(limit)
            } else {
                repository.sessionsByDistanceAsc(limit)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        private suspend fun fetchPageAfter(
            repository: WeatherRepository,
            filter: HistoryFilter,
            cursor: SessionEntity,
            limit: Int,
        ): List<SessionEntity> = when (filter.sortKey.ordinal) {
            0 -> if (filter.descending) {
                // Start-time paging passes start time and id, with the id breaking ties between
                // equal start times.
                repository.sessionsByStartDescAfter(cursor.startedAtMillis, cursor.id, limit)
            } else {
                repository.sessionsByStartAscAfter(cursor.startedAtMillis, cursor.id, limit)
            }
            1 -> if (filter.descending) {
                // A distance sort breaks ties by start time and then by id, so the cursor passes
                // all three values.
                repository.sessionsByDistanceDescAfter(cursor.distanceMeters, cursor.startedAtMillis, cursor.id, limit)
            } else {
                repository.sessionsByDistanceAscAfter(cursor.distanceMeters, cursor.startedAtMillis, cursor.id, limit)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Both checks compare reachMeters to unit with exact Double equality, so a reach differing
         * in any digit counts as neither current nor compatible.
         */
        fun isCurrentSummary(summary: HourlyEntry, unit: Double): Boolean =
            summary.version == 11 && summary.reachMeters == unit

        /**
         * Summaries with schema 7 to 11 count as compatible, but only 11 counts as current. Both
         * checks need the same distance unit.
         */
        fun isCompatibleSummary(summary: HourlyEntry, unit: Double): Boolean =
            summary.version in 7..11 && summary.reachMeters == unit

        private fun logFailure(operation: String, error: Exception) {
            // Uses the same log tag as markSummaryFailed.
            AppLog.log("lifecycle", "history $operation failed: ${error::class.simpleName}: ${error.message}")
        }
    }
}
