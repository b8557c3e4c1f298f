package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionStore2(
    val repository: WeatherRepository,
    journalScope: CoroutineScope,
    private val distanceUnit: () -> Double,
) {

    var appliedFilter: HistoryFilter? = null
    private var lastDistanceUnit: Double? = null
    private var observerJob: Job? = null

    private val pageSize = 20
    private val ioDispatcher = Dispatchers.IO
    /**
     * The child SupervisorJob is tied to the journal scope's Job, so cancelling that scope cancels
     * this store, while one failed child leaves the others running.
     */
    private val scope = CoroutineScope(
        journalScope.coroutineContext + SupervisorJob(journalScope.coroutineContext[Job])
    )
    private val listEpoch = AtomicLong()
    private val summaryEpoch = AtomicLong()

    private val _snapshot = MutableStateFlow(
        SessionSnapshot(emptyList(), HistoryStats(), HistoryFilter(), true, false)
    )
    val snapshot: StateFlow<SessionSnapshot> = _snapshot.asStateFlow()

    private val _summaries = MutableStateFlow<Map<Long, Long>>(emptyMap())
    val summaries: StateFlow<Map<Long, Long>> = _summaries.asStateFlow()

    private val _summaryErrors = MutableStateFlow<Map<Long, ArchiveErrorKind>>(emptyMap())
    val summaryErrors: StateFlow<Map<Long, ArchiveErrorKind>> = _summaryErrors.asStateFlow()

    private val filter = MutableStateFlow(HistoryFilter())
    private val requestedSummaryIds = LinkedHashSet<Long>()
    private val staleSummaryIds = LinkedHashSet<Long>()
    private val retrySummaryIds = LinkedHashSet<Long>()

    init {
        ensureObserving()
    }

    fun ensureObserving() {
        val activeJob = observerJob
        if (activeJob?.isActive == true) return
        observerJob = scope.launch { }
    }

    suspend fun mergeSessions(keepId: Long, mergeId: Long, keeperName: String?): Any? {
        // The epoch is bumped before and after the merge, so a summary load that started earlier,
        // or during the merge, sees a changed epoch.
        summaryEpoch.incrementAndGet()

        val merged = try {
            val name = keeperName?.trim()?.takeIf { it.isNotBlank() }
            val now = distanceUnit()
            repository.merge(keepId, mergeId, name, now)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("merge sessions $keepId/$mergeId", e)
            false
        } finally {
            summaryEpoch.incrementAndGet()
        }
        if (!merged) return null

        // Both ids are dropped from the cached and error maps, because the merged session's
        // summary no longer matches either one.
        _summaries.value = _summaries.value - keepId - mergeId
        _summaryErrors.value = _summaryErrors.value - keepId - mergeId
        staleSummaryIds.remove(keepId)
        staleSummaryIds.remove(mergeId)
        retrySummaryIds.remove(keepId)
        retrySummaryIds.remove(mergeId)
        return repository.loadSession(keepId)
    }

    /**
     * Pages are fetched keyset-style from the last row of the previous page, so the result holds
     * at most target rows, with ids kept unique.
     */
    suspend fun loadRows(start: HistoryFilter, target: Int): List<SessionRow> {
        val rows = ArrayList<SessionRow>(min(target, pageSize))
        val seenIds = HashSet<Long>()
        var cursor: SessionRow? = null
        while (rows.size < target) {
            // Each request asks only for the rows still missing; for example, with a target of 45
            // the limits are 20, 20 and then 5.
            val limit = min(pageSize, target - rows.size)
            val page = if (cursor == null) {
                fetchFirstPage(repository, start, limit)
            } else {
                fetchPageAfter(repository, start, cursor, limit)
            }
            if (page.isEmpty()) break
            // Skip rows already collected.
            for (row in page) {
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
        _summaryErrors.update { it + (retainedId to kind) }
        Analytics.d(
            "lifecycle",
            "history summary $retainedId failed: ${error::class.simpleName}: ${error.message}"
        )
    }

    fun retryNextSummary() {
        val next = retrySummaryIds.firstOrNull() ?: return
        loadSummary(next, forceSummary = true)
    }

    fun requestSummary(sessionId: Long) {
        loadSummary(sessionId, forceSummary = false)
    }

    fun loadSummary(sessionId: Long, forceSummary: Boolean) {
        // A change of distance unit since the last call clears all summaries and errors, and bumps
        // the epoch so loads already in flight are left out of date.
        val currentDistanceUnit = distanceUnit()
        val previousUnit = lastDistanceUnit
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
        _summaryErrors.value -= sessionId
        // The epoch is read at request time, so a result can later be compared against it and
        // dropped if the epoch has moved.
        val requestEpoch = summaryEpoch.get()
        scope.launch { }
    }

    suspend fun shiftSession(sessionId: Long, latMicro: Double, lonMicro: Double): Any? {
        // This uses the same before-and-after epoch bump as mergeSessions.
        summaryEpoch.incrementAndGet()
        val moved = try {
            val now = distanceUnit()
            repository.shift(sessionId, latMicro, lonMicro, now)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logFailure("shift session $sessionId", e)
            false
        } finally {
            summaryEpoch.incrementAndGet()
        }
        if (!moved) return null

        _summaries.value = _summaries.value - sessionId
        _summaryErrors.value = _summaryErrors.value - sessionId
        staleSummaryIds.remove(sessionId)
        retrySummaryIds.remove(sessionId)
        return repository.loadSession(sessionId)
    }

    companion object {

        private suspend fun fetchFirstPage(
            repository: WeatherRepository,
            filter: HistoryFilter,
            limit: Int,
        ): List<SessionRow> = when (filter.sortKey.ordinal) {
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
            cursor: SessionRow,
            limit: Int,
        ): List<SessionRow> = when (filter.sortKey.ordinal) {
            0 -> if (filter.descending) {
                repository.sessionsByStartDescAfter(cursor.startedAt, cursor.id, limit)
            } else {
                repository.sessionsByStartAscAfter(cursor.startedAt, cursor.id, limit)
            }
            1 -> if (filter.descending) {
                // A distance sort breaks ties by start time and then by id, so the cursor passes
                // all three values.
                repository.sessionsByDistanceDescAfter(cursor.distance, cursor.startedAt, cursor.id, limit)
            } else {
                repository.sessionsByDistanceAscAfter(cursor.distance, cursor.startedAt, cursor.id, limit)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        fun isCurrentSummary(summary: CachedSummary, unit: Double): Boolean =
            summary.schemaVersion == 11 && summary.distanceUnit == unit

        /**
         * Summaries with schema 7 to 11 count as compatible, but only 11 counts as current. Both
         * checks need the same distance unit.
         */
        fun isCompatibleSummary(summary: CachedSummary, unit: Double): Boolean =
            summary.schemaVersion in 7..11 && summary.distanceUnit == unit

        private fun logFailure(operation: String, error: Exception) {
            Analytics.d("lifecycle", "history $operation failed: ${error::class.simpleName}: ${error.message}")
        }
    }
}
