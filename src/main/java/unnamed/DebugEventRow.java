/*
 * An immutable value for one debug_events row, filled once by its only constructor. The caller
 * passes every column plus two masks. The timestamps and the type always come through as given.
 * Each optional column is either taken from its argument or replaced by its default when its bit
 * is set. A cleared bit keeps the argument as it is, so a null passed with a cleared bit is stored
 * as null, and a null detail stays null rather than becoming the empty text.
 */
package unnamed;

/**
 * One row of debug_events: a logged event with whatever fix, sensor and sky readings it carries.
 * Readings an event does not have stay null, so they are stored as SQL NULL rather than zero.
 */
public final class DebugEventRow {
    public final long timestampMillis;
    public final long elapsedRealtimeMillis;
    public final String type;
    /**
     * Every field from here on is a boxed or reference type, so each can hold null for a reading
     * the event lacks.
     */
    public final Long sessionId;
    public final String detail;
    public final String provider;
    public final Double latitudeDeg;
    public final Double longitudeDeg;
    public final Float horizontalAccuracyMeters;
    public final Float speedMetersPerSecond;
    public final Float speedAccuracyMetersPerSecond;
    public final Double altitudeEllipsoidMeters;
    public final Double altitudeMslMeters;
    public final Float pressureHpa;
    public final Long pressureAgeMillis;
    public final Boolean isMock;
    public final Long fixTimestampMillis;
    public final Long recordedTimestampMillis;
    public final Long fixElapsedRealtimeNanos;
    public final String suspicion;
    public final Double distanceMeters;
    public final Double thresholdMeters;
    public final Boolean accepted;
    public final Float bearingDegrees;
    public final Float bearingAccuracyDegrees;
    public final Double headingDegrees;
    public final String headingSource;
    public final Double headingBaselineMeters;
    public final Integer headingFixCount;
    public final Integer satellitesVisible;
    public final Integer satellitesUsed;
    public final Integer satellitesWithEphemeris;
    public final Integer satellitesWithAlmanac;
    public final Float strongestCn0DbHz;

    /**
     * Bit k of the two masks stands for the k-th column of debug_events, counting id as 0 and going
     * on into the second mask from 32: a set bit replaces the argument with its default, the empty
     * text for detail and null for every other optional column. The id itself is always 0, so each
     * row is inserted as a new one.
     */
    public DebugEventRow(long timestampMillis,
            long elapsedRealtimeMillis,
            String type,
            Long sessionId,
            String detail,
            String provider,
            Double latitudeDeg,
            Double longitudeDeg,
            Float horizontalAccuracyMeters,
            Float speedMetersPerSecond,
            Float speedAccuracyMetersPerSecond,
            Double altitudeEllipsoidMeters,
            Double altitudeMslMeters,
            Float pressureHpa,
            Long pressureAgeMillis,
            Boolean isMock,
            Long fixTimestampMillis,
            Long recordedTimestampMillis,
            Long fixElapsedRealtimeNanos,
            String suspicion,
            Double distanceMeters,
            Double thresholdMeters,
            Boolean accepted,
            Float bearingDegrees,
            Float bearingAccuracyDegrees,
            Double headingDegrees,
            String headingSource,
            Double headingBaselineMeters,
            Integer headingFixCount,
            Integer satellitesVisible,
            Integer satellitesUsed,
            Integer satellitesWithEphemeris,
            Integer satellitesWithAlmanac,
            Float strongestCn0DbHz,
            int mask, int highMask) {
        // Bits 0 to 3 of mask are never read: id is not a field here, and these three columns
        // always keep the arguments passed.
        this.timestampMillis = timestampMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.type = type;
        // Bit 4 (0x10) is the first optional column; a mask of 0x30 defaults both sessionId and
        // detail, giving null and the empty text.
        this.sessionId = (mask & 0x10) != 0 ? null : sessionId;
        this.detail = (mask & 0x20) != 0 ? "" : detail;
        this.provider = (mask & 0x40) != 0 ? null : provider;
        // Latitude and longitude have separate bits (7 and 8), so one can be defaulted without the
        // other.
        this.latitudeDeg = (mask & 0x80) != 0 ? null : latitudeDeg;
        this.longitudeDeg = (mask & 0x100) != 0 ? null : longitudeDeg;
        this.horizontalAccuracyMeters = (mask & 0x200) != 0 ? null : horizontalAccuracyMeters;
        this.speedMetersPerSecond = (mask & 0x400) != 0 ? null : speedMetersPerSecond;
        this.speedAccuracyMetersPerSecond = (mask & 0x800) != 0 ? null : speedAccuracyMetersPerSecond;
        this.altitudeEllipsoidMeters = (mask & 0x1000) != 0 ? null : altitudeEllipsoidMeters;
        this.altitudeMslMeters = (mask & 0x2000) != 0 ? null : altitudeMslMeters;
        this.pressureHpa = (mask & 0x4000) != 0 ? null : pressureHpa;
        this.pressureAgeMillis = (mask & 0x8000) != 0 ? null : pressureAgeMillis;
        // A defaulted isMock is null, not false, so "not known" stays distinct from false.
        this.isMock = (mask & 0x10000) != 0 ? null : isMock;
        this.fixTimestampMillis = (mask & 0x20000) != 0 ? null : fixTimestampMillis;
        this.recordedTimestampMillis = (mask & 0x40000) != 0 ? null : recordedTimestampMillis;
        this.fixElapsedRealtimeNanos = (mask & 0x80000) != 0 ? null : fixElapsedRealtimeNanos;
        this.suspicion = (mask & 0x100000) != 0 ? null : suspicion;
        this.distanceMeters = (mask & 0x200000) != 0 ? null : distanceMeters;
        this.thresholdMeters = (mask & 0x400000) != 0 ? null : thresholdMeters;
        this.accepted = (mask & 0x800000) != 0 ? null : accepted;
        this.bearingDegrees = (mask & 0x1000000) != 0 ? null : bearingDegrees;
        this.bearingAccuracyDegrees = (mask & 0x2000000) != 0 ? null : bearingAccuracyDegrees;
        this.headingDegrees = (mask & 0x4000000) != 0 ? null : headingDegrees;
        this.headingSource = (mask & 0x8000000) != 0 ? null : headingSource;
        this.headingBaselineMeters = (mask & 0x10000000) != 0 ? null : headingBaselineMeters;
        this.headingFixCount = (mask & 0x20000000) != 0 ? null : headingFixCount;
        this.satellitesVisible = (mask & 0x40000000) != 0 ? null : satellitesVisible;
        // Bit 31 is the int's sign bit: as an int literal 0x80000000 is negative, and the test
        // still works because it compares with zero by != rather than >.
        this.satellitesUsed = (mask & 0x80000000) != 0 ? null : satellitesUsed;
        // The last three columns (32 to 34) use bits 0 to 2 of highMask, and its other bits are
        // never read; a highMask of 0x7 defaults all three satellite readings together.
        this.satellitesWithEphemeris = (highMask & 0x1) != 0 ? null : satellitesWithEphemeris;
        this.satellitesWithAlmanac = (highMask & 0x2) != 0 ? null : satellitesWithAlmanac;
        this.strongestCn0DbHz = (highMask & 0x4) != 0 ? null : strongestCn0DbHz;
    }
}
