package unnamed

import android.os.SystemClock

class WeatherRepository2(
    private val dataSource: WeatherRepository,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    @Volatile
    var dirty: Boolean = false

    suspend fun getLatestTimestamp(): Long? = dataSource.getLatestSession()?.id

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
        val session = dataSource.getSession(id) ?: return null
        val points = dataSource.getRoutePoints(id).map {
            RoutePoint(GeoPoint(it.latitudeDeg, it.longitudeDeg), it.timestampMillis, it.followsRecordingGap)
        }
        // A session with no stored points is treated as not restorable.
        return if (points.isNotEmpty()) {
            RestoredRoute(session.title, points, session.distanceMeters, session.durationMillis)
        } else {
            null
        }
    }

    suspend fun fetchSummary(id: Long): EntryMeta? {
        // Only sessions that have not ended yield a summary; the newest point's timestamp may be
        // null when no points exist.
        val session = dataSource.getSession(id)?.takeIf { it.endedAtMillis == null } ?: return null
        val newest = dataSource.fetchNewest(id)
        return EntryMeta(id, newest?.timestampMillis, session.startedAtNanos, session.bootCount)
    }

    suspend fun fetchSnapshot(id: Long, fromNanos: Long, toNanos: Long) {
        // Every point whose realtime falls between fromNanos and toNanos is set to kind 5 after
        // the gap check.
        val kind = 5
        val first = dataSource.findFirstPointInRange(id, fromNanos, toNanos) ?: return
        val before = dataSource.findPointBefore(id, first.id)
        // Flag the first point of the range when the jump from the point before it counts as a gap.
        if (before != null && !first.followsRecordingGap &&
            GeoMath.distanceMeters(
                GeoPoint(before.latitudeDeg, before.longitudeDeg),
                GeoPoint(first.latitudeDeg, first.longitudeDeg),
            ).isWithinTolerance(first.timestampMillis - before.timestampMillis, false)
        ) {
            dataSource.markGap(first.id)
        }
        dataSource.setKindInRange(kind, id, fromNanos, toNanos)
    }

    suspend fun saveEntry(id: Long, type: Int, label: String) {
        dataSource.insertEntry(id, type, label)
    }

    suspend fun isAvailable(id: Long): Boolean {
        val session = dataSource.getSession(id)
        return session != null && session.endedAtMillis == null
    }

    suspend fun getStartedAtMillis(id: Long): Long? = dataSource.getSession(id)?.startedAtMillis

    suspend fun fetchPosition(id: Long): PersistedOffset? {
        val session = dataSource.getSession(id) ?: return null
        // Non-finite or missing anchor coordinates mean no position can be restored.
        val latitude = session.anchorLatitudeDeg?.takeIf { it.isFinite() } ?: return null
        val longitude = session.anchorLongitudeDeg?.takeIf { it.isFinite() } ?: return null
        // Sessions without a stored correction fall back to the offset of the newest point.
        val correction = runCatching {
            GeoPoint(
                session.correctionLatitudeDeg ?: error("legacy correction"),
                session.correctionLongitudeDeg ?: error("legacy correction"),
            )
        }.getOrElse {
            val newest = dataSource.fetchNewest(id)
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
            latitude,
            longitude,
            session.anchorTimestampMillis ?: session.startedAtMillis,
            correction,
        )
    }

    suspend fun storeRecord(
        start: Long,
        title: String,
        items: List<*>,
        position: PersistedOffset?,
        startedAtNanos: Long?,
        bootCount: Int?,
    ): Long = dataSource.insertSession(
        EntryTag(
            startedAtMillis = start,
            endedAtMillis = null,
            title = title,
            anchorLatitudeDeg = position?.latitudeDeg,
            anchorLongitudeDeg = position?.longitudeDeg,
            anchorTimestampMillis = position?.timestampMillis,
            correctionLatitudeDeg = position?.correction?.latitude,
            correctionLongitudeDeg = position?.correction?.longitude,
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
            dataSource.fetchNewest(id)?.takeIf {
                it.isZeroLevel() && it.elapsedRealtimeNanos == elapsedRealtimeAnchorNanos
            }?.let {
                dataSource.setPointKind(it.id, doubt.code)
            }
        }

        // A reported gap is processed before the new point is inserted, so the range ends at this
        // point's realtime and the new point itself is not included.
        if (gapStartNanos != null && cleanElapsedRealtimeNanos != null) {
            fetchSnapshot(id, gapStartNanos, cleanElapsedRealtimeNanos)
        }
        val normalizedTimestamp: Long
        val previous = dataSource.fetchNewest(id)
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
            val previousRoute = dataSource.getSession(id) ?: return false
            if (previousRoute.endedAtMillis != null) return false
            val startedAtMillis = previousRoute.startedAtMillis
            val milestoneMillis = previousRoute.teamRoute
            val startedAtNanos = previousRoute.startedAtNanos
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
            // time and, in addition, the clocks did not advance and the jump is over 75 m.
            followsRecordingGap = !(
                (
                    previousRealtime != null && cleanElapsedRealtimeNanos != null &&
                        cleanElapsedRealtimeNanos > previousRealtime ||
                        timestamp > reference.timestampMillis ||
                        !(distance > 75.0)
                    ) &&
                    !distance.isWithinTolerance(normalizedTimestamp - reference.timestampMillis, dirty)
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
            PointAccuracy(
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
