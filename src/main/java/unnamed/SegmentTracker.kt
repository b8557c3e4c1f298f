package unnamed

/**
 * Segment/progress state of a recording session, updated from the observed track points.
 */
class SegmentTracker(
    val host: WeatherRepository,
    val sessionId: Long
) {
    /** Latest observed buffer. */
    @JvmField
    val currentValue = SnapshotMutableState.mutableStateOf<TrackBuffer?>(null)

    val sampleCount = IntStateHolder(0)

    /** Accumulated distance between consecutive accepted points within a segment. */
    @JvmField
    val recordedDistance = DoubleValueHolder(0.0)

    @JvmField
    val averageValue = DoubleValueHolder(0.0)

    /** Progress divided by the number of recorded deltas. */
    @JvmField
    val meanDelta = DoubleValueHolder(0.0)

    /** Timestamp of the first accepted point. */
    @JvmField
    val firstTimestamp = SnapshotMutableState.mutableStateOf<Long?>(null)

    @JvmField
    var recordedBuffer = DragState()

    /** Id of the last point of the latest update, accepted or not. */
    @JvmField
    var lastPointId = 0L
    @JvmField
    var lastPoint: GeoPoint? = null
    @JvmField
    var lastTimestamp: Long? = null

    /** Id of the last accepted point. */
    @JvmField
    var lastId = 0L

    fun update(points: List<SessionTrackPoint>, buffer: TrackBuffer) {
        for (point in points) {
            // Only zero-level points contribute to distance, progress and segment state.
            if (!point.isZeroLevel()) continue

            val timestamp = point.timestampMillis
            if (firstTimestamp.value == null) firstTimestamp.value = timestamp
            val recorded = GeoPoint(point.latitudeDeg, point.longitudeDeg)
            // A gap, a merge seam or an out-of-order point starts a new segment.
            val previousTimestamp = lastTimestamp
            // An earlier timestamp than the last accepted one starts a segment instead of being
            // dropped.
            val start = point.followsRecordingGap || point.followsMergeSeam ||
                (previousTimestamp != null && timestamp < previousTimestamp)
            if (!start) {
                val last = lastTimestamp
                // Within a segment a point not strictly newer than the last accepted one is
                // ignored.
                if (last != null && timestamp <= last) continue
            }
            val previousPoint = lastPoint
            // Distance is not bridged across a segment start, so gaps and seams add nothing.
            if (previousPoint != null && !start) {
                val total = recordedDistance.get()
                recordedDistance.set(distanceMeters(previousPoint, recorded) + total)
            }
            lastPoint = recorded
            val next = Sample(
                recorded, point.timestampMillis, point.horizontalAccuracyMeters,
                point.speedMetersPerSecond, point.speedAccuracyMetersPerSecond
            )
            val state = recordedBuffer
            if (start) {
                // A new segment resets the reference sample without adding a delta to progress.
                state.listener = next
            } else {
                val current = state.listener
                if (current == null) {
                    state.listener = next
                } else if (point.timestampMillis > current.timestamp) {
                    state.listener = next
                    val delta = distanceBetween(current, next)
                    state.progress += delta
                    state.tracker.add(delta)
                }
            }
            lastTimestamp = timestamp
            lastId = point.pointId
        }
        // points.last() throws on an empty list, so update needs at least one point.
        lastPointId = points.last().pointId
        averageValue.set(recordedBuffer.tracker.quantile())
        val state = recordedBuffer
        val count = state.tracker.count
        // Zero deltas give a mean of 0 instead of dividing by zero.
        meanDelta.set(if (count == 0) 0.0 else state.progress / count)
        currentValue.value = buffer
        sampleCount.intValue = buffer.size
    }

    /**
     * True when a pending point has type 4 and the last accepted point, reloaded from the
     * database, is no longer a zero-level point.
     */
    suspend fun hasOpenSegments(pending: List<SessionTrackPoint>): Boolean {
        // Zero means no point has been accepted yet, so there is nothing to reload.
        if (lastId == 0L) return false
        if (pending.none { it.doubt == 4 }) return false
        val id = lastId
        val point = runOnDatabase(host.database, true, false) { connection ->
            SessionDataTask(id, 11).transform(connection) as SessionTrackPoint?
        }
        return point != null && !point.isZeroLevel()
    }
}
