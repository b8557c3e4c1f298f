/*
 * Gathers the recorder's Kotlin helpers: cleaning of readings, time sums that do not overflow, a
 * distance test that decides whether two points are separated by a gap, and row factories that
 * fill fixed defaults around named arguments. A null or non-finite float reading becomes null. The
 * gap test allows a fixed slack plus a top speed multiplied by the elapsed time, and only the
 * slack while the reference is dirty.
 */
package unnamed

import android.os.SystemClock

// Kotlin helpers of the track recorder (WeatherRepository2): value cleaning, saturating time
// arithmetic, the gap test, and the rows it builds with named arguments.

/** Faster than any travel the recorder follows: a jump beyond it in the elapsed time is a gap. */
const val GAP_SPEED_METERS_PER_SECOND = 70.0

/** Jumps up to this far never count as a gap: that much a fix may wander without moving. */
const val GAP_SLACK_METERS = 75.0

/** The reading, or null when it is NaN or infinite (some receivers report those). */
fun Float?.finiteOrNull(): Float? = this?.takeIf { it.isFinite() }

/** The sum, held at Long.MAX_VALUE / MIN_VALUE instead of wrapping round. */
fun Long.addSaturated(other: Long): Long {
    // Kotlin Long addition wraps, so Long.MAX_VALUE + 1 gives Long.MIN_VALUE. Both operands xor
    // that sum are negative and this is not, so Long.MAX_VALUE is returned; 5 + 7 simply gives 12.
    val sum = this + other
    // Overflow happened when both operands have the sign the sum lacks.
    return if (((this xor sum) and (other xor sum)) < 0L) (if (this < 0L) Long.MIN_VALUE else Long.MAX_VALUE) else sum
}

/**
 * True when this distance in metres is farther than anything could travel in the elapsed
 * milliseconds, so the two points are not one continuous recording. While the reference is stale
 * (dirty) the elapsed time allows nothing beyond the slack.
 */
fun Double.exceedsTolerance(elapsedMillis: Long, dirty: Boolean): Boolean {
    // A negative elapsed time counts as zero, and milliseconds become fractional seconds, so 2500
    // ms is 2.5 s.
    val seconds = maxOf(0L, elapsedMillis) / 1000.0
    // Example: 2000 ms and not dirty gives a reach of 75 + 70 × 2 = 215 m, so 200 m is no gap and
    // 220 m is one; when dirty, the reach is 75 m whatever the time.
    val reach = GAP_SLACK_METERS + if (dirty) 0.0 else GAP_SPEED_METERS_PER_SECOND * seconds
    // Written as a negated <= so that a NaN distance also counts as exceeding.
    return !(this <= reach)
}

/** Whether the point counts for distance (doubt NONE). */
fun SessionTrackPoint.isZeroLevel(): Boolean = AppUiUtils.isZeroLevel(this)

/** A new point of a session, as the recorder inserts it (the id is given by the database). */
fun SessionTrackPoint(
    sessionId: Long,
    latitudeDeg: Double,
    longitudeDeg: Double,
    timestampMillis: Long,
    followsRecordingGap: Boolean,
    horizontalAccuracyMeters: Float?,
    speedMetersPerSecond: Float?,
    speedAccuracyMetersPerSecond: Float?,
    elapsedRealtimeNanos: Long?,
    doubt: Int,
    pressureHpa: Float?,
): SessionTrackPoint = SessionTrackPoint(
    0L, sessionId, latitudeDeg, longitudeDeg, timestampMillis, followsRecordingGap, false,
    horizontalAccuracyMeters, speedMetersPerSecond, speedAccuracyMetersPerSecond, elapsedRealtimeNanos, doubt, pressureHpa,
)

/** The debug event of one point the recorder accepted or dropped ("record"). */
fun DebugEventRow(
    epochMs: Long,
    monoElapsedMs: Long,
    kind: String,
    recordSessionId: Long,
    accepted: Boolean,
    calculatedDistanceMeters: Double?,
    thresholdMeters: Double?,
    horizontalAccuracyMeters: Float?,
    speedMetersPerSecond: Float?,
    eventTimestampMillis: Long,
    storedTimestampMillis: Long?,
    doubt: String?,
): DebugEventRow = DebugEventRow(
    epochMs, monoElapsedMs, kind, recordSessionId, null, null, null, null, horizontalAccuracyMeters,
    speedMetersPerSecond, null, null, null, null, null, null, eventTimestampMillis, storedTimestampMillis, null,
    doubt, calculatedDistanceMeters, thresholdMeters, accepted, null, null, null, null, null, null, null, null,
    null, null, null, 0x20, 0,
)

/** A longitude difference wrapped back into [-180, 180). */
fun normalizeLongitude(degrees: Double): Double = AngleMath.normalizeDegrees(degrees)

/**
 * A new session row as the recorder opens it, in the recorder's words: the title is the route
 * name, the anchor is where and when the correction was measured, teamRoute the elapsed time
 * already run before the realtime anchor (startedAtNanos) of boot bootCount.
 */
fun SessionEntity(
    startedAtMillis: Long,
    endedAtMillis: Long?,
    title: String?,
    anchorLatitudeDeg: Double?,
    anchorLongitudeDeg: Double?,
    anchorTimestampMillis: Long?,
    correctionLatitudeDeg: Double?,
    correctionLongitudeDeg: Double?,
    teamRoute: Long?,
    startedAtNanos: Long?,
    bootCount: Int?,
): SessionEntity = SessionEntity(
    0L, java.util.UUID.randomUUID().toString(), startedAtMillis, endedAtMillis, title, 0, null, 0.0,
    correctionLatitudeDeg, correctionLongitudeDeg, anchorTimestampMillis, anchorLatitudeDeg, anchorLongitudeDeg,
    teamRoute, startedAtNanos, bootCount,
)
