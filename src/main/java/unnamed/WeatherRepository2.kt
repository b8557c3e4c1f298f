package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class WeatherRepository2(
    private val dataSource: WeatherRepository,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    @Volatile
    @JvmField
    var dirty: Boolean = false

    suspend fun getLatestTimestamp(): Long? = dataSource.fetchLatest()?.id

    suspend fun sendUpdate(
        id: Long,
        timestampMillis: Long,
        elevationMeters: Double?,
        distanceMeters: Double,
        elapsedRealtimeNanos: Long?,
        bootCount: Int?,
    ) {
        dataSource.updateSession(id, timestampMillis, elevationMeters, distanceMeters, elapsedRealtimeNanos, bootCount)
    }

    suspend fun fetchEntries(id: Long): RestoredRoute? {
        val session = dataSource.fetchNewest(id) ?: return null
        val points = dataSource.fetchWaypoints(id).map {
            LocationPoint(GeoPoint(it.latitudeDeg, it.longitudeDeg), it.targetKind, it.targetId)
        }
        // A session with no stored points is treated as not restorable.
        return if (points.isNotEmpty()) {
            RestoredRoute(session.routeName, points, session.routeStopIndex, session.routeAutoAdvanceBlocked)
        } else {
            null
        }
    }

    suspend fun fetchSummary(id: Long): EntryMeta? {
        // Only sessions that have not ended yield a summary; the newest point's timestamp may be
        // null when no points exist.
        val session = dataSource.fetchNewest(id)?.takeIf { it.endedAtMillis == null } ?: return null
        val newest = dataSource.fetchLastPoint(id)
        return EntryMeta(id, newest?.timestampMillis, session.elapsedRealtimeAnchorNanos, session.elapsedRealtimeBootCount)
    }

    suspend fun fetchSnapshot(id: Long, fromNanos: Long, toNanos: Long) {
        // Every point whose realtime falls between fromNanos and toNanos is set to kind 5 after
        // the gap check.
        val kind = 5
        val first = dataSource.findFirstPointInRange(id, fromNanos, toNanos) ?: return
        val before = dataSource.findPointBefore(id, first.pointId)
        // Flag the first point of the range when the jump from the point before it counts as a gap.
        if (before != null && !first.followsRecordingGap &&
            GeoMath.distanceMeters(
                GeoPoint(before.latitudeDeg, before.longitudeDeg),
                GeoPoint(first.latitudeDeg, first.longitudeDeg),
            ).exceedsTolerance(first.timestampMillis - before.timestampMillis, false)
        ) {
            dataSource.markGap(first.pointId)
        }
        dataSource.setKindInRange(kind, id, fromNanos, toNanos)
    }

    suspend fun saveEntry(id: Long, type: Int, label: String?) {
        dataSource.saveRouteStop(id, type, label)
    }

    suspend fun isAvailable(id: Long): Boolean {
        val session = dataSource.fetchNewest(id)
        return session != null && session.endedAtMillis == null
    }

    suspend fun getStartedAtMillis(id: Long): Long? = dataSource.fetchNewest(id)?.startedAtMillis

    suspend fun fetchPosition(id: Long): PersistedOffset? {
        val session = dataSource.fetchNewest(id) ?: return null
        // Non-finite or missing anchor coordinates mean no position can be restored.
        val latitude = session.correctionMeasuredAtLatitudeDeg?.takeIf { it.isFinite() } ?: return null
        val longitude = session.correctionMeasuredAtLongitudeDeg?.takeIf { it.isFinite() } ?: return null
        // Sessions without a stored correction fall back to the offset of the newest point.
        val correction = runCatching {
            GeoPoint(
                session.correctionLatitudeDeg ?: error("legacy correction"),
                session.correctionLongitudeDeg ?: error("legacy correction"),
            )
        }.getOrElse {
            val newest = dataSource.fetchLastPoint(id)
            if (newest != null) {
                GeoPoint(
                    (newest.latitudeDeg - latitude).coerceIn(-90.0, 90.0),
                    normalizeLongitude(newest.longitudeDeg - longitude),
                )
            } else {
                // With no points at all, the correction is zero.
                GeoPoint(0.0, 0.0)
            }
        }
        return PersistedOffset(
            correction.latitude,
            correction.longitude,
            session.correctionAppliedAtMillis ?: session.startedAtMillis,
            GeoPoint(latitude, longitude),
        )
    }

    suspend fun storeRecord(
        start: Long,
        title: String,
        items: List<LocationPoint>,
        position: PersistedOffset?,
        startedAtNanos: Long?,
        bootCount: Int?,
    ): Long = dataSource.fetchLatestTime(
        SessionEntity(
            startedAtMillis = start,
            endedAtMillis = null,
            title = title,
            anchorLatitudeDeg = position?.origin?.latitude,
            anchorLongitudeDeg = position?.origin?.longitude,
            anchorTimestampMillis = position?.startedAt,
            correctionLatitudeDeg = position?.x,
            correctionLongitudeDeg = position?.y,
            teamRoute = if (startedAtNanos != null && bootCount != null) 0L else null,
            startedAtNanos = startedAtNanos,
            bootCount = bootCount,
        ),
        items,
    )

    suspend fun tryUpdate(
        id: Long,
        location: GeoPoint,
        timestamp: Long,
        minDistanceMeters: Double,
        horizontalAccuracyMeters: Float?,
        speedMetersPerSecond: Float?,
        speedAccuracyMetersPerSecond: Float?,
        elapsedRealtimeNanos: Long?,
        pressureHpa: Float?,
        doubt: PointKind,
        elapsedRealtimeAnchorNanos: Long?,
        gapStartNanos: Long?,
    ): Boolean {
        // A negative, NaN or infinite minimum distance rejects the point outright, before anything
        // is read or written.
        if (!minDistanceMeters.isFinite() || minDistanceMeters < 0.0) return false

        val cleanHorizontalAccuracyMeters = horizontalAccuracyMeters.finiteOrNull()
        val cleanSpeedMetersPerSecond = speedMetersPerSecond.finiteOrNull()
        val cleanSpeedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond.finiteOrNull()
        // Pressure outside 250 to 1200 hPa is stored as null rather than rejected.
        val cleanPressureHpa = pressureHpa?.takeIf { it.isFinite() && it in 250f..1200f }
        // Zero or negative realtime values are treated as absent.
        val cleanElapsedRealtimeNanos = elapsedRealtimeNanos.takeIf { it != null && it > 0L }

        // When a primary point arrives with an anchor, the newest stored point is relabelled with
        // the primary kind only if it is zero-level and carries exactly that elapsed-realtime
        // value.
        if (doubt.isPrimary && elapsedRealtimeAnchorNanos != null) {
            dataSource.fetchLastPoint(id)?.takeIf {
                it.isZeroLevel() && it.elapsedRealtimeNanos == elapsedRealtimeAnchorNanos
            }?.let {
                dataSource.setPointKind(it.pointId, doubt.code)
            }
        }

        // A reported gap is processed before the new point is inserted, so the range ends at this
        // point's realtime and the new point itself is not included.
        if (gapStartNanos != null && cleanElapsedRealtimeNanos != null) {
            fetchSnapshot(id, gapStartNanos, cleanElapsedRealtimeNanos)
        }
        val normalizedTimestamp: Long
        val previous = dataSource.fetchLastPoint(id)
        // Primary points compare against the newest point of any kind; others compare only against
        // the newest zero-level point, so non-primary points never measure distance from a primary
        // one.
        val reference = if (doubt.isPrimary) {
            previous
        } else {
            previous?.takeIf { it.isZeroLevel() }
                ?: dataSource.fetchNewestZeroLevel(id)
        }
        // Prefer the elapsed-realtime gap; otherwise trust the timestamp only when it is close to the clock.
        if (previous != null) {
            val previousRealtime = previous.elapsedRealtimeNanos
            val now = clock()
            val realtimeGapMillis = if (previousRealtime != null && previousRealtime > 0L &&
                cleanElapsedRealtimeNanos != null && cleanElapsedRealtimeNanos > previousRealtime
            ) {
                ((cleanElapsedRealtimeNanos - previousRealtime) / 1_000_000L).coerceAtLeast(1L)
            } else {
                null
            }
            normalizedTimestamp = when {
                realtimeGapMillis != null -> previous.timestampMillis.addSaturated(realtimeGapMillis)
                // Outside the five-minute window (300,000 ms) the source timestamp is ignored and
                // the wall clock is used, still forced past the previous point.
                timestamp - now in -300_000L..300_000L -> maxOf(
                    timestamp,
                    previous.timestampMillis.addSaturated(1L),
                )
                else -> maxOf(
                    now,
                    previous.timestampMillis.addSaturated(1L),
                )
            }
        } else {
            // With no stored points, an unknown or already ended session refuses the point.
            val previousRoute = dataSource.fetchNewest(id) ?: return false
            if (previousRoute.endedAtMillis != null) return false
            val startedAtMillis = previousRoute.startedAtMillis
            val milestoneMillis = previousRoute.elapsedMillis
            val startedAtNanos = previousRoute.elapsedRealtimeAnchorNanos
            val now = clock()
            val realtimeTimestamp = if (startedAtNanos != null && startedAtNanos > 0L &&
                cleanElapsedRealtimeNanos != null && cleanElapsedRealtimeNanos >= startedAtNanos
            ) {
                val sinceStartMillis = (cleanElapsedRealtimeNanos - startedAtNanos) / 1_000_000L
                // Realtime estimate is start time plus the non-negative teamRoute offset plus time
                // since start; for example start 1,000,000 ms, offset 0 and 5,000,000,000 ns
                // elapsed give 1,005,000 ms.
                startedAtMillis.addSaturated((milestoneMillis ?: 0L).coerceAtLeast(0L)).addSaturated(sinceStartMillis)
            } else {
                null
            }
            // The first point never gets a timestamp earlier than the session start.
            normalizedTimestamp = if (timestamp - now in -300_000L..300_000L) {
                maxOf(timestamp, startedAtMillis)
            } else {
                maxOf(realtimeTimestamp ?: now, startedAtMillis)
            }
        }

        val distanceToPrevious: Double?
        val maxAcceptedDistance: Double?
        val followsRecordingGap: Boolean
        if (reference != null) {
            val distance = GeoMath.distanceMeters(
                GeoPoint(reference.latitudeDeg, reference.longitudeDeg),
                location,
            )
            // When nearly stationary (under 0.35 m/s) with a known accuracy, the threshold becomes
            // 1.5 times the accuracy, so 20 m accuracy gives 30 m; the max below keeps it at least
            // minDistanceMeters.
            val threshold = if (cleanSpeedMetersPerSecond != null && cleanSpeedMetersPerSecond < 0.35f &&
                cleanHorizontalAccuracyMeters != null
            ) {
                cleanHorizontalAccuracyMeters * 1.5
            } else {
                minDistanceMeters
            }
            distanceToPrevious = distance
            maxAcceptedDistance = maxOf(minDistanceMeters, threshold)
            // Points that have not moved far enough from the reference are dropped.
            if (distance <= maxAcceptedDistance) {
                trackEvent(
                    sessionId = id,
                    accepted = false,
                    calculatedDistanceMeters = distanceToPrevious,
                    thresholdMeters = maxAcceptedDistance,
                    horizontalAccuracyMeters = cleanHorizontalAccuracyMeters,
                    speedMetersPerSecond = cleanSpeedMetersPerSecond,
                    sourceTimestampMillis = timestamp,
                    acceptedTimestampMillis = null,
                    kind = doubt,
                )
                return false
            }

            val previousRealtime = reference.elapsedRealtimeNanos
            // A gap is flagged only when the distance fails the tolerance check for the elapsed
            // time, or when the clocks did not advance and the jump is over 75 m.
            followsRecordingGap = !(
                (
                    previousRealtime != null && cleanElapsedRealtimeNanos != null &&
                        cleanElapsedRealtimeNanos > previousRealtime ||
                        timestamp > reference.timestampMillis ||
                        !(distance > 75.0)
                    ) &&
                    !distance.exceedsTolerance(normalizedTimestamp - reference.timestampMillis, dirty)
                )
        } else {
            distanceToPrevious = null
            maxAcceptedDistance = null
            followsRecordingGap = false
        }

        // Clearing dirty only after the gap decision means a set flag affects exactly one accepted
        // or non-dropped comparison.
        dirty = false

        dataSource.insertPoint(
            SessionTrackPoint(
                sessionId = id,
                latitudeDeg = location.latitude,
                longitudeDeg = location.longitude,
                timestampMillis = normalizedTimestamp,
                followsRecordingGap = followsRecordingGap,
                horizontalAccuracyMeters = cleanHorizontalAccuracyMeters,
                speedMetersPerSecond = cleanSpeedMetersPerSecond,
                speedAccuracyMetersPerSecond = cleanSpeedAccuracyMetersPerSecond,
                elapsedRealtimeNanos = cleanElapsedRealtimeNanos,
                doubt = doubt.code,
                pressureHpa = cleanPressureHpa,
            ),
        )
        trackEvent(
            sessionId = id,
            accepted = true,
            calculatedDistanceMeters = distanceToPrevious,
            thresholdMeters = maxAcceptedDistance,
            horizontalAccuracyMeters = cleanHorizontalAccuracyMeters,
            speedMetersPerSecond = cleanSpeedMetersPerSecond,
            sourceTimestampMillis = timestamp,
            acceptedTimestampMillis = normalizedTimestamp,
            kind = doubt,
        )
        return true
    }

    /**
     * Opens a new recording session starting now and returns its id; while a session is still
     * open, that one's id comes back instead, so there is never more than one open session. A
     * walked route's name and stops are stored with it (the stops as its waypoints).
     */
    suspend fun openSession(startedAtMillis: Long, elapsedRealtimeNanos: Long, bootCount: Int, routeName: String?, stops: List<LocationPoint>): Long =
        dataSource.fetchLatestTime(
            // A fresh uuid, no distance and no correction yet (mask bits 2, 0x80, 0x100 to 0x1000).
            SessionEntity("", startedAtMillis, null, routeName, 0.0, null, null, null, null, null, 0L, elapsedRealtimeNanos, bootCount, 0x1F82),
            stops,
        )

    /**
     * Stores the session's elapsed time up to this realtime of this boot and returns it in
     * milliseconds (null when the session is not open), so a recording cut short by a crash or a
     * reboot keeps the time it ran.
     */
    suspend fun saveCheckpoint(sessionId: Long, elapsedRealtimeNanos: Long, bootCount: Int): Long? =
        dataSource.computeDuration(sessionId, elapsedRealtimeNanos, bootCount)

    /** The points the session stored at or after [sinceMillis], oldest first, at most [limit]. */
    suspend fun queryFixes(sessionId: Long, sinceMillis: Long, limit: Long): List<SessionTrackPoint> =
        dataSource.fetchPointsSince(sessionId, sinceMillis, limit)

    /**
     * The recording loop: every fix the tracker judges (the session's config flow of FixWithTrust)
     * goes to SessionRecoveryTask until the session's job is cancelled. FlowForwarder passes on
     * only the fixes taken after this recording started (by elapsed realtime, else by wall time):
     * the flow repeats its last fix to a new collector, and starts empty (null) before the first
     * fix. A fast start watches for stalls at the short threshold from the first moment; otherwise
     * the first fix that arrives switches to it.
     */
    suspend fun recordFixes(session: RecordingSession, sessionId: Long, fast: Boolean, startWallTime: Long, restartNanos: Long) {
        session.fastMode = fast
        FlowForwarder(session.config.filterNotNull(), session, startWallTime, restartNanos).collect(
            SessionRecoveryTask(TouchState(), session, sessionId, Ref.BooleanRef(), Ref.BooleanRef()) as FlowCollector<Any?>,
        )
    }

    /**
     * Offers one judged fix to the track (tryUpdate) with the pressure read with it. The realtime
     * is left out while the previous fix failed to store; [anchorNanos] is the realtime of the
     * earlier fix a replayed fix repeats (that point is relabelled), [gapStartNanos] the start of
     * the streak that settled the receiver (the points since then are relabelled).
     */
    suspend fun recordFix(
        sessionId: Long,
        fix: LocationSample2,
        pressure: PressureReading?,
        elapsedRealtimeNanos: Long?,
        kind: PointKind,
        anchorNanos: Long?,
        gapStartNanos: Long?,
    ): Boolean = tryUpdate(
        sessionId, fix.coordinate, fix.timestampMillis, RECORD_MIN_DISTANCE_METERS,
        fix.horizontalAccuracyMeters, fix.speedMetersPerSecond, fix.speedAccuracyMetersPerSecond,
        elapsedRealtimeNanos, pressure?.value, kind, anchorNanos, gapStartNanos,
    )

    /**
     * tryUpdate under the name and form the track's recorder (MeasurementInvoker) calls it by: a fix
     * without a doubt given is stored as an undoubted one (PointKind.NONE).
     */
    suspend fun trackEvent(
        id: Long,
        location: GeoPoint,
        timestamp: Long,
        minDistanceMeters: Double,
        horizontalAccuracyMeters: Float?,
        speedMetersPerSecond: Float?,
        speedAccuracyMetersPerSecond: Float?,
        elapsedRealtimeNanos: Long?,
        pressureHpa: Float?,
        doubt: PointKind?,
        elapsedRealtimeAnchorNanos: Long?,
        gapStartNanos: Long?,
    ): Boolean = tryUpdate(
        id, location, timestamp, minDistanceMeters, horizontalAccuracyMeters, speedMetersPerSecond, speedAccuracyMetersPerSecond,
        elapsedRealtimeNanos, pressureHpa, doubt ?: PointKind.NONE, elapsedRealtimeAnchorNanos, gapStartNanos,
    )

    companion object {
        private fun trackEvent(
            sessionId: Long,
            accepted: Boolean,
            calculatedDistanceMeters: Double?,
            thresholdMeters: Double?,
            horizontalAccuracyMeters: Float?,
            speedMetersPerSecond: Float?,
            sourceTimestampMillis: Long,
            acceptedTimestampMillis: Long?,
            kind: PointKind,
        ) {
            // Events are emitted only while a debug session exists; the doubt name is kept only
            // for primary kinds.
            if (AppLog.sessionId == null) return
            AppLog.sink?.write(
                DebugEventRow(
                    epochMs = System.currentTimeMillis(),
                    monoElapsedMs = SystemClock.elapsedRealtime(),
                    kind = "record",
                    recordSessionId = sessionId,
                    accepted = accepted,
                    calculatedDistanceMeters = calculatedDistanceMeters,
                    thresholdMeters = thresholdMeters,
                    horizontalAccuracyMeters = horizontalAccuracyMeters,
                    speedMetersPerSecond = speedMetersPerSecond,
                    eventTimestampMillis = sourceTimestampMillis,
                    storedTimestampMillis = acceptedTimestampMillis,
                    doubt = kind.takeIf { it.isPrimary }?.name,
                ),
            )
        }
    }
}

/** Points closer than this to the previous one are not stored while walking. */
const val RECORD_MIN_DISTANCE_METERS = 2.0
