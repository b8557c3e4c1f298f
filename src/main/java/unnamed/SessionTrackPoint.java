/*
 * Immutable record of one track point, with value equality, hashing and a text form over all
 * thirteen fields. The mask constructor builds a point without an id and fills chosen optional
 * fields with defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Одна точка трассы сессии.
 */
public final class SessionTrackPoint {
    /**
     * The mask constructor sets this to 0; since equals compares it, a point with pointId 0 never
     * equals the same point with an assigned id.
     */
    public final long pointId;

    public final long sessionId;

    public final double latitudeDeg;

    public final double longitudeDeg;

    public final long timestampMillis;

    /**
     * True для первой точки после паузы записи; [followsMergeSeam] несёт ту же роль для точки,
     * следующей за швом объединения.
     */
    public final boolean followsRecordingGap;

    public final boolean followsMergeSeam;

    /**
     * Each of these four nullable Floats, and elapsedRealtimeNanos, means absent when null;
     * hashCode maps null to 0.
     */
    public final Float horizontalAccuracyMeters;

    public final Float speedMetersPerSecond;

    public final Float speedAccuracyMetersPerSecond;

    public final Long elapsedRealtimeNanos;

    /** Уровень сомнения рекордера по точке. */
    public final int doubt;

    public final Float pressureHpa;

    // Конструктор со значениями по умолчанию, выбираемыми битами mask; id всегда 0

    public SessionTrackPoint(long sessionId, double latitudeDeg, double longitudeDeg, long timestampMillis, boolean followsRecordingGap, boolean followsMergeSeam, Float horizontalAccuracyMeters, Float speedMetersPerSecond, Float speedAccuracyMetersPerSecond, Long elapsedRealtimeNanos, int doubt, Float pressureHpa, int mask) {
        // Each mask bit from 32 up replaces one argument in declaration order: 32 gap, 64 seam,
        // 128 horizontal accuracy, 256 speed, 512 speed accuracy, 1024 nanos, 2048 doubt, 4096
        // pressure. Bits below 32 are not tested, so session, coordinates and time always come
        // from the arguments. Example: mask 160 = 32 + 128 gives followsRecordingGap false and
        // horizontalAccuracyMeters null, with the rest as passed.
        this(0L, sessionId, latitudeDeg, longitudeDeg, timestampMillis, (mask & 32) != 0 ? false : followsRecordingGap, (mask & 64) != 0 ? false : followsMergeSeam, (mask & 128) != 0 ? null : horizontalAccuracyMeters, (mask & 256) != 0 ? null : speedMetersPerSecond, (mask & 512) != 0 ? null : speedAccuracyMetersPerSecond, (mask & 1024) != 0 ? null : elapsedRealtimeNanos, (mask & 2048) != 0 ? 0 : doubt, (mask & 4096) != 0 ? null : pressureHpa);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionTrackPoint)) {
            return false;
        } else {
            // Fields are compared in declaration order; latitude and longitude use Double.compare,
            // so NaN equals NaN and 0.0 differs from -0.0.
            SessionTrackPoint point = (SessionTrackPoint) other;
            if (pointId != point.pointId) {
                return false;
            } else if (sessionId != point.sessionId) {
                return false;
            } else if (Double.compare(latitudeDeg, point.latitudeDeg) != 0) {
                return false;
            } else if (Double.compare(longitudeDeg, point.longitudeDeg) != 0) {
                return false;
            } else if (timestampMillis != point.timestampMillis) {
                return false;
            } else if (followsRecordingGap != point.followsRecordingGap) {
                return false;
            } else if (followsMergeSeam != point.followsMergeSeam) {
                return false;
            } else if (!Objects2.areEqual(horizontalAccuracyMeters, point.horizontalAccuracyMeters)) {
                return false;
            } else if (!Objects2.areEqual(speedMetersPerSecond, point.speedMetersPerSecond)) {
                return false;
            } else if (!Objects2.areEqual(speedAccuracyMetersPerSecond, point.speedAccuracyMetersPerSecond)) {
                return false;
            } else if (!Objects2.areEqual(elapsedRealtimeNanos, point.elapsedRealtimeNanos)) {
                return false;
            } else if (doubt != point.doubt) {
                return false;
            } else {
                return Objects2.areEqual(pressureHpa, point.pressureHpa);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(pointId);
        // Hashes in the same field order that equals uses, with 31 as the multiplier at each step,
        // while Format.hashLong and HashUtils.mix handle the per-type combining.
        int hash = Format.hashLong(idHash * 31, 31, sessionId);
        hash = HashUtils.mix(hash, 31, latitudeDeg);
        hash = HashUtils.mix(hash, 31, longitudeDeg);
        hash = Format.hashLong(hash, 31, timestampMillis);
        hash = HashUtils.mix(hash, 31, followsRecordingGap);
        hash = HashUtils.mix(hash, 31, followsMergeSeam);
        int horizontalHash = horizontalAccuracyMeters == null ? 0 : horizontalAccuracyMeters.hashCode();
        int speedHash = speedMetersPerSecond == null ? 0 : speedMetersPerSecond.hashCode();
        int speedAccuracyHash = speedAccuracyMetersPerSecond == null ? 0 : speedAccuracyMetersPerSecond.hashCode();
        int nanosHash = elapsedRealtimeNanos == null ? 0 : elapsedRealtimeNanos.hashCode();

        // The four nullable hashes are folded in with explicit multiplications by 31 before doubt
        // is mixed in, and pressure is added last with no further multiply.
        hash = HashUtils.mix(((((hash + horizontalHash) * 31 + speedHash) * 31 + speedAccuracyHash) * 31 + nanosHash) * 31, 31, doubt);
        int pressureHash = pressureHpa == null ? 0 : pressureHpa.hashCode();

        return hash + pressureHash;
    }

    @Override
    public final String toString() {
        // The printed name is SessionTrackPointEntity, and pointId appears under the key id.
        return "SessionTrackPointEntity(id=" + pointId + ", sessionId=" + sessionId + ", latitudeDeg=" + latitudeDeg + ", longitudeDeg=" + longitudeDeg + ", timestampMillis=" + timestampMillis + ", followsRecordingGap=" + followsRecordingGap + ", followsMergeSeam=" + followsMergeSeam + ", horizontalAccuracyMeters=" + horizontalAccuracyMeters + ", speedMetersPerSecond=" + speedMetersPerSecond + ", speedAccuracyMetersPerSecond=" + speedAccuracyMetersPerSecond + ", elapsedRealtimeNanos=" + elapsedRealtimeNanos + ", doubt=" + doubt + ", pressureHpa=" + pressureHpa + ")";
    }

    /**
     * Primary constructor that stores every field as given, with no checks; adding a field means
     * updating this constructor, the mask constructor, equals, hashCode and toString together.
     */
    public SessionTrackPoint(long pointId, long sessionId, double latitudeDeg, double longitudeDeg, long timestampMillis, boolean followsRecordingGap, boolean followsMergeSeam, Float horizontalAccuracyMeters, Float speedMetersPerSecond, Float speedAccuracyMetersPerSecond, Long elapsedRealtimeNanos, int doubt, Float pressureHpa) {
        this.pointId = pointId;
        this.sessionId = sessionId;
        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;
        this.timestampMillis = timestampMillis;
        this.followsRecordingGap = followsRecordingGap;
        this.followsMergeSeam = followsMergeSeam;
        this.horizontalAccuracyMeters = horizontalAccuracyMeters;
        this.speedMetersPerSecond = speedMetersPerSecond;
        this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.doubt = doubt;
        this.pressureHpa = pressureHpa;
    }
}
