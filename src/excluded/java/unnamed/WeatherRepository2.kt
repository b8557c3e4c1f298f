package unnamed

import android.os.SystemClock

class WeatherRepository2(
    private val dataSource: WeatherRepository,
) {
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

    suspend fun saveEntry(id: Long, type: Int, label: String) {
        dataSource.insertEntry(id, type, label)
    }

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

}
