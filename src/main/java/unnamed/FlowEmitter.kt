/*
 * Routes each value emitted by a flow to a handler chosen by tag. Each handler casts target and
 * the value to the types that tag expects. Tag 6 and any other unmatched tag go to
 * collectSessions. The handlers update the target's state holders, run database queries page by
 * page, or switch to the main dispatcher for UI-side changes.
 */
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
import unnamed.HistoryFilter as Snapshot

class FlowEmitter(val tag: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A target or value of the wrong type for the tag throws ClassCastException at the cast.
        when (tag) {
            0 -> suspendAction0()
            1 -> suspendAction1(value as LocationSample)
            2 -> suspendAction2(value as Long?)
            3 -> suspendAction3(value as LocationSample)
            4 -> suspendAction4((value as Number).toFloat())
            5 -> suspendAction5((value as Number).toInt())
            else -> collectSessions(value as Pair<SessionTotals, Snapshot>)
        }
    }

    /**
     * Reloads the session list for a new totals/snapshot pair and prunes cached per-id data to the
     * loaded sessions.
     */
    suspend fun collectSessions(pu: Pair<SessionTotals, Snapshot>) {
        val cache = target as SummaryCache
        val totals = pu.first
        val snapshot = pu.second
        val counter = cache.counter
        val floor = cache.floor
        val count = counter.incrementAndGet()
        val sameSnapshot = snapshot == cache.lastSnapshot
        cache.lastSnapshot = snapshot
        val hint = if (sameSnapshot) cache.sessionState.value.sessions.size else 0
        val fetchLimit = maxOf(hint, floor)
        val totalSessions = totals.count
        val baseLimit = maxOf(totalSessions, floor)
        // The limit is the smaller of the two bounds. With floor 20, 50 sessions shown for the
        // same snapshot and a total of 35, fetchLimit is 50 and baseLimit is 35, so limit is 35.
        val limit = if (fetchLimit > baseLimit) baseLimit else fetchLimit
        val sessions = cache.loadSessions(snapshot, limit)
        // If another call bumped the counter while loadSessions ran, this result is stale and is
        // dropped without touching any state.
        if (counter.get() != count) return
        val ids = sessions.map { it.id }.toSet()
        cache.sessionState.value = SessionSnapshot(
            sessions, totals, snapshot,
            hydrating = false, endReached = false,
        )
        cache.totalsA.value = cache.totalsA.value.filterKeys { it in ids }
        cache.totalsB.value = cache.totalsB.value.filterKeys { it in ids }
        cache.pendingIds.retainAll(ids)
        cache.cachedIds.retainAll(ids)
        cache.reset()
        // The loop walks a copy, so evict changing pendingIds does not disturb the iteration.
        for (id in cache.pendingIds.toList()) cache.evict(id, mutate = false)
        cache.publish()
    }

    suspend fun pruneBefore(l: Long?) {
        val tracker = target as SegmentTracker
        val cutoffMs = l ?: return
        // Pages forward from lastPointId until the cutoff is reached. A null cutoff does
        // nothing.
        while (tracker.lastPointId < cutoffMs) {
            val rows = performQuery(
                LambdaTag(13, tracker.sessionId, tracker.lastPointId),
                tracker.host.database,
                true,
                false,
            ) as List<SessionTrackPoint>
            // On a page shorter than 4096 rows, trailing rows of type 5 are left out.
            val batch = if (rows.size < 4096) rows.dropLastWhile { it.doubt == 5 } else rows
            // An empty page, or a short page made empty by the trim, ends paging.
            if (batch.isEmpty()) return
            // When the batch has open segments, the main-thread action runs and the loop queries
            // again from lastPointId without applying this batch.
            if (tracker.hasOpenSegments(batch)) {
                withContext(Dispatchers.Main.immediate, SuspendAction(tracker, null, 0) as suspend CoroutineScope.() -> Any?)
                continue
            }
            val current = tracker.currentValue.value
            // With no current value, path data is built from the batch; otherwise the batch is
            // applied to the existing value in mode 1.
            if (current == null) {
                val created = ComposerUpdater.toPathDataFromPoints(batch)
                withContext(Dispatchers.Main.immediate, SegmentsApplied(tracker, batch, created, null, 0) as suspend CoroutineScope.() -> Any?)
            } else {
                withContext(Dispatchers.Main.immediate, SegmentsApplied(tracker, batch, current, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            // A page shorter than 4096 rows is the last one.
            if (rows.size < 4096) break
        }
    }

    private suspend fun suspendAction0() {
        val holder = target as ForegroundStateHolder
        // Below API 34 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            holder.getInputManager().startStylusHandwriting(holder.view as View)
        }
    }

    private suspend fun suspendAction1(y: LocationSample) {
        val trackerOuter = target as HeadingTracker
        val emptySamples = emptyList<Sample>()
        val sampleMs = trackerOuter.clock.now()
        val last = trackerOuter.samples.lastOrNull()
        // A sample time earlier than the newest stored sample clears the window.
        if (last != null && sampleMs < last.timestamp) {
            trackerOuter.samples = emptySamples
        }
        val lastValid = trackerOuter.samples.lastOrNull()
        if (lastValid != null) {
            val distance = distanceMeters(lastValid.point, y.coordinate)
            val elapsedMs = sampleMs - lastValid.timestamp
            val speedHint = trackerOuter.lastHeading
            // The speed bound is the larger of the previous and current speeds, or whichever one
            // is non-null.
            val maxHint = if (speedHint == null) {
                y.speedMetersPerSecond
            } else {
                y.speedMetersPerSecond?.let { maxOf(speedHint, it) } ?: speedHint
            }
            if (maxHint != null && maxHint.isFinite() && elapsedMs > 0L) {
                val ratio = elapsedMs / 1000.0
                // A 2000 ms gap at 5 m/s allows 2 × 5 + 30 = 40 m, so a 50 m jump clears the
                // window. The negated test also clears it when the distance is NaN.
                val expectedDistance = (ratio * maxHint) + 30.0
                if (!(distance <= expectedDistance)) trackerOuter.samples = emptySamples
            }
        }
        // The current speed becomes the speed bound for the next sample.
        trackerOuter.lastHeading = y.speedMetersPerSecond
        val now = trackerOuter.windowClock.now()
        val updatedSamples = trackerOuter.samples + Sample(y.coordinate, sampleMs, null, null, null)
        if (now < 0) {
            val msg = "windowMillis must not be negative, was "
            val arg = now
            throw IllegalArgumentException(msg + arg)
        }
        // Saturating subtraction: clamps to Long.MIN_VALUE instead of overflowing.
        val cutoff = if (sampleMs >= now + Long.MIN_VALUE) sampleMs - now else Long.MIN_VALUE
        // For sampleMs 10000 and a window of 3000, the cutoff is 7000 and older samples are
        // dropped.
        val filtered = updatedSamples.filter { it.timestamp >= cutoff }
        trackerOuter.samples = filtered
        val retained = trackerOuter.samples
        val rawBearing = y.bearingDegrees
        val bearingAccuracy = y.bearingAccuracyDegrees
        val speedVal = y.speedMetersPerSecond
        val speedAcc = y.speedAccuracyMetersPerSecond
        val preferDisplacement = trackerOuter.preferDisplacement()
        val status = classifyBearingAccuracy(rawBearing, bearingAccuracy, speedVal, speedAcc)
        // The bearing is normalised into [0, 360), so -30 becomes 330.
        var bearingFix = if (status == HeadingStatus.ACCEPTED && rawBearing != null) {
            ((rawBearing % 360.0) + 360.0) % 360.0
        } else {
            null
        }
        val displacementBearing = if (retained.size >= 2) {
            val first = retained.first().point
            val last1 = retained.last().point
            // Endpoints less than 3 m apart give no displacement bearing.
            if (distanceMeters(first, last1) < 3.0) null else bearingDegrees(first, last1)
        } else {
            null
        }
        // Below 0.35 m/s the displacement bearing is ignored.
        val displacementGate = if (speedVal != null && speedVal.isFinite() && speedVal < 0.35f) null else displacementBearing
        // preferDisplacement decides which of the two bearings is tried first. The other is the
        // fallback.
        val displaySelected = if (preferDisplacement) displacementGate ?: bearingFix else bearingFix ?: displacementGate
        val windowMeters = if (retained.size < 2) null else distanceMeters(retained.first().point, retained.last().point)
        val sampleCount = retained.size
        val dragSource = when {
            displaySelected == null -> null
            // DISPLACEMENT is reported only when the displacement bearing won, either because
            // there was no receiver fix or because displacement was preferred.
            displaySelected == displacementGate && (bearingFix == null || preferDisplacement) -> DragSource.DISPLACEMENT
            else -> DragSource.RECEIVER
        }
        val headingData = HeadingData(displaySelected, dragSource, displacementBearing, sampleMs, windowMeters, sampleCount, now)
        trackerOuter.headingState.value = headingData
        if (displaySelected != null) {
            // The counter grows only when a heading was published.
            trackerOuter.count.value += 1L
        }
        val dragName = dragSource?.name
        val sessionId = AppLog.sessionId
        // A debug row is written only while AppLog has a session id and a sink.
        if (sessionId != null) {
            val event = DebugEventRow(
                System.currentTimeMillis(), SystemClock.elapsedRealtime(), "heading", sessionId,
                null, null, null, null, null, null, null, null, null, null, null, null,
                y.timestampMillis,
                null, null, null, null, null, null,
                y.bearingDegrees, y.bearingAccuracyDegrees, displaySelected, dragName, windowMeters, sampleCount,
                // A heading event has no text: its detail is the empty text (bit 0x20), as the column
                // takes no null.
                null, null, null, null, null, 0x20, 0,
            )
            AppLog.sink?.write(event)
        }
        val previous = trackerOuter.monitorJob
        // Any earlier monitor job is cancelled before a new one starts, so each sample restarts
        // the monitor loop.
        if (previous != null) previous.cancel()
        trackerOuter.monitorJob = trackerOuter.scope.launch(block = MonitorLoop(trackerOuter, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun suspendAction2(l: Long?) = pruneBefore(l)

    private suspend fun suspendAction3(y: LocationSample) {
        val store = target as SunPositionStore
        val point = y.coordinate
        val lng = point.longitude
        val lat = point.latitude
        val state = store.current
        val prev = state.value
        // Moves under 0.1 degrees in both latitude and longitude are ignored.
        if (prev != null && abs(prev.latitude - lat) < 0.1 && abs(prev.longitude - lng) < 0.1) return
        state.value = point
        // The position is stored as floats. apply writes it asynchronously.
        store.settings.prefs.edit()
            .putFloat("sun_latitude", lat.toFloat())
            .putFloat("sun_longitude", lng.toFloat())
            .apply()
    }

    private suspend fun suspendAction4(f: Float) {
        (target as ProgressHolder).progress.value = f
    }

    private suspend fun suspendAction5(i: Int) = (target as SampleSync).adjustWindow(i)
}
