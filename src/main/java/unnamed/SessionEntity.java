/*
 * Immutable record of one session with sixteen values: id, uuid, start and end times, route name,
 * stop index and auto-advance value, distance, five correction values, and three elapsed-time
 * values. The full constructor stores every field and hands the start and end times to its base
 * type. The mask constructor builds a new record with defaults, and copy builds an altered version
 * of an existing one. equals, hashCode and toString each cover all sixteen fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SessionEntity extends nl2 {
    /**
     * Never taken from an argument except in the full constructor: the mask constructor sets it to
     * 0 and copy always keeps the source's id.
     */
    public final long id;
    public final String uuid;
    /**
     * Also passed to the base type together with endedAtMillis.
     */
    public final long startedAtMillis;
    public final Long endedAtMillis;
    public final String routeName;
    /**
     * routeStopIndex and routeAutoAdvanceBlocked are set to 0 and null by the mask constructor and
     * always carried over from the source by copy, so only the full constructor chooses them
     * freely.
     */
    public final int routeStopIndex;
    public final String routeAutoAdvanceBlocked;
    /**
     * The only non-boxed floating value; equals compares it with Double.compare, so NaN matches
     * NaN while 0.0 and -0.0 differ.
     */
    public final double distanceMeters;
    public final Double correctionLatitudeDeg;
    public final Double correctionLongitudeDeg;
    public final Long correctionAppliedAtMillis;
    public final Double correctionMeasuredAtLatitudeDeg;
    public final Double correctionMeasuredAtLongitudeDeg;
    public final Long elapsedMillis;
    public final Long elapsedRealtimeAnchorNanos;
    public final Integer elapsedRealtimeBootCount;

    // Set bits in mask replace the matching argument with its default value.
    public SessionEntity(String uuid, long startedAtMillis, Long endedAtMillis, String routeName,
            double distanceMeters, Double correctionLatitudeDeg, Double correctionLongitudeDeg,
            Long correctionAppliedAtMillis, Double correctionMeasuredAtLatitudeDeg,
            Double correctionMeasuredAtLongitudeDeg, Long elapsedMillis, Long elapsedRealtimeAnchorNanos,
            Integer elapsedRealtimeBootCount, int mask) {
        // Only bit 2 and bits 0x80 through 0x8000 are read. Bit 2 swaps the uuid for a fresh
        // random UUID string, 0x80 resets distance to 0.0, and 0x100 to 0x8000 null the eight
        // boxed values in declaration order. startedAtMillis, endedAtMillis and routeName are
        // always taken as given. Example: mask 0x82 yields a random uuid and distance 0.0 but
        // keeps every correction argument.
        this(0L, (mask & 2) != 0 ? UUID.randomUUID().toString() : uuid, startedAtMillis, endedAtMillis, routeName,
                0, null, (mask & 0x80) != 0 ? 0.0 : distanceMeters,
                (mask & 0x100) != 0 ? null : correctionLatitudeDeg,
                (mask & 0x200) != 0 ? null : correctionLongitudeDeg,
                (mask & 0x400) != 0 ? null : correctionAppliedAtMillis,
                (mask & 0x800) != 0 ? null : correctionMeasuredAtLatitudeDeg,
                (mask & 0x1000) != 0 ? null : correctionMeasuredAtLongitudeDeg,
                (mask & 0x2000) != 0 ? null : elapsedMillis,
                (mask & 0x4000) != 0 ? null : elapsedRealtimeAnchorNanos,
                (mask & 0x8000) != 0 ? null : elapsedRealtimeBootCount);
    }

    public SessionEntity(long id, String uuid, long startedAtMillis, Long endedAtMillis, String routeName,
            int routeStopIndex, String routeAutoAdvanceBlocked, double distanceMeters, Double correctionLatitudeDeg,
            Double correctionLongitudeDeg, Long correctionAppliedAtMillis, Double correctionMeasuredAtLatitudeDeg,
            Double correctionMeasuredAtLongitudeDeg, Long elapsedMillis, Long elapsedRealtimeAnchorNanos,
            Integer elapsedRealtimeBootCount) {
        // The base type gets the same start and end times that this class also keeps in its own
        // fields.
        super(startedAtMillis, endedAtMillis);
        // A null uuid throws NullPointerException here, right after the base constructor and
        // before any field of this class is set; no other argument is checked in this constructor.
        uuid.getClass();
        this.id = id;
        this.uuid = uuid;
        this.startedAtMillis = startedAtMillis;
        this.endedAtMillis = endedAtMillis;
        this.routeName = routeName;
        this.routeStopIndex = routeStopIndex;
        this.routeAutoAdvanceBlocked = routeAutoAdvanceBlocked;
        this.distanceMeters = distanceMeters;
        this.correctionLatitudeDeg = correctionLatitudeDeg;
        this.correctionLongitudeDeg = correctionLongitudeDeg;
        this.correctionAppliedAtMillis = correctionAppliedAtMillis;
        this.correctionMeasuredAtLatitudeDeg = correctionMeasuredAtLatitudeDeg;
        this.correctionMeasuredAtLongitudeDeg = correctionMeasuredAtLongitudeDeg;
        this.elapsedMillis = elapsedMillis;
        this.elapsedRealtimeAnchorNanos = elapsedRealtimeAnchorNanos;
        this.elapsedRealtimeBootCount = elapsedRealtimeBootCount;
    }

    // Set bits in mask keep the source entity's value instead of the argument.
    public static SessionEntity copy(SessionEntity source, String uuid, long startedAtMillis, Long endedAtMillis,
            String routeName, double distanceMeters, Double correctionLatitudeDeg, Double correctionLongitudeDeg,
            Long correctionAppliedAtMillis, Double correctionMeasuredAtLatitudeDeg,
            Double correctionMeasuredAtLongitudeDeg, Long elapsedMillis, Long elapsedRealtimeAnchorNanos,
            Integer elapsedRealtimeBootCount, int mask) {
        // Each set bit keeps the source's value instead of the argument. Bit 2 covers uuid, 4
        // startedAtMillis, 8 endedAtMillis, 0x10 routeName and 0x80 distance, while 0x100 to
        // 0x8000 cover the eight boxed values in declaration order. id, routeStopIndex and
        // routeAutoAdvanceBlocked always come from the source. Example: mask 0xFFFE returns a new
        // record equal to source, and mask 0 takes every argument except those three.
        return new SessionEntity(source.id,
                (mask & 2) != 0 ? source.uuid : uuid,
                (mask & 4) != 0 ? source.startedAtMillis : startedAtMillis,
                (mask & 8) != 0 ? source.endedAtMillis : endedAtMillis,
                (mask & 0x10) != 0 ? source.routeName : routeName,
                source.routeStopIndex,
                source.routeAutoAdvanceBlocked,
                (mask & 0x80) != 0 ? source.distanceMeters : distanceMeters,
                (mask & 0x100) != 0 ? source.correctionLatitudeDeg : correctionLatitudeDeg,
                (mask & 0x200) != 0 ? source.correctionLongitudeDeg : correctionLongitudeDeg,
                (mask & 0x400) != 0 ? source.correctionAppliedAtMillis : correctionAppliedAtMillis,
                (mask & 0x800) != 0 ? source.correctionMeasuredAtLatitudeDeg : correctionMeasuredAtLatitudeDeg,
                (mask & 0x1000) != 0 ? source.correctionMeasuredAtLongitudeDeg : correctionMeasuredAtLongitudeDeg,
                (mask & 0x2000) != 0 ? source.elapsedMillis : elapsedMillis,
                (mask & 0x4000) != 0 ? source.elapsedRealtimeAnchorNanos : elapsedRealtimeAnchorNanos,
                (mask & 0x8000) != 0 ? source.elapsedRealtimeBootCount : elapsedRealtimeBootCount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionEntity)) {
            return false;
        }
        SessionEntity other = (SessionEntity) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        // Primitives use ==, except distanceMeters, and strings and boxed values go through
        // Objects2.areEqual.
        if (id != other.id) {
            return false;
        }
        if (!Objects2.areEqual(uuid, other.uuid)) {
            return false;
        }
        if (startedAtMillis != other.startedAtMillis) {
            return false;
        }
        if (!Objects2.areEqual(endedAtMillis, other.endedAtMillis)) {
            return false;
        }
        if (!Objects2.areEqual(routeName, other.routeName)) {
            return false;
        }
        if (routeStopIndex != other.routeStopIndex) {
            return false;
        }
        if (!Objects2.areEqual(routeAutoAdvanceBlocked, other.routeAutoAdvanceBlocked)) {
            return false;
        }
        if (Double.compare(distanceMeters, other.distanceMeters) != 0) {
            return false;
        }
        if (!Objects2.areEqual(correctionLatitudeDeg, other.correctionLatitudeDeg)) {
            return false;
        }
        if (!Objects2.areEqual(correctionLongitudeDeg, other.correctionLongitudeDeg)) {
            return false;
        }
        if (!Objects2.areEqual(correctionAppliedAtMillis, other.correctionAppliedAtMillis)) {
            return false;
        }
        if (!Objects2.areEqual(correctionMeasuredAtLatitudeDeg, other.correctionMeasuredAtLatitudeDeg)) {
            return false;
        }
        if (!Objects2.areEqual(correctionMeasuredAtLongitudeDeg, other.correctionMeasuredAtLongitudeDeg)) {
            return false;
        }
        if (!Objects2.areEqual(elapsedMillis, other.elapsedMillis)) {
            return false;
        }
        if (!Objects2.areEqual(elapsedRealtimeAnchorNanos, other.elapsedRealtimeAnchorNanos)) {
            return false;
        }
        if (!Objects2.areEqual(elapsedRealtimeBootCount, other.elapsedRealtimeBootCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 pattern. HashUtils.mix folds in id, uuid, startedAtMillis,
        // routeStopIndex and distanceMeters, and each nullable field adds its own hash, or 0 when
        // null, before the running total is multiplied by 31. int overflow simply wraps.
        int result = HashUtils.mix(HashUtils.mix(Long.hashCode(id) * 31, 31, uuid), 31, startedAtMillis);
        // Example: a running result of 5 with endedAtMillis null gives (5+0)*31 = 155.
        result = (result + (endedAtMillis == null ? 0 : endedAtMillis.hashCode())) * 31;
        result = (result + (routeName == null ? 0 : routeName.hashCode())) * 31;
        result = HashUtils.mix(result, 31, routeStopIndex);
        result = (result + (routeAutoAdvanceBlocked == null ? 0 : routeAutoAdvanceBlocked.hashCode())) * 31;
        result = HashUtils.mix(result, 31, distanceMeters);
        result = (result + (correctionLatitudeDeg == null ? 0 : correctionLatitudeDeg.hashCode())) * 31;
        result = (result + (correctionLongitudeDeg == null ? 0 : correctionLongitudeDeg.hashCode())) * 31;
        result = (result + (correctionAppliedAtMillis == null ? 0 : correctionAppliedAtMillis.hashCode())) * 31;
        result = (result + (correctionMeasuredAtLatitudeDeg == null ? 0 : correctionMeasuredAtLatitudeDeg.hashCode())) * 31;
        result = (result + (correctionMeasuredAtLongitudeDeg == null ? 0 : correctionMeasuredAtLongitudeDeg.hashCode())) * 31;
        result = (result + (elapsedMillis == null ? 0 : elapsedMillis.hashCode())) * 31;
        result = (result + (elapsedRealtimeAnchorNanos == null ? 0 : elapsedRealtimeAnchorNanos.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (elapsedRealtimeBootCount == null ? 0 : elapsedRealtimeBootCount.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value; a null field prints as null
        // through string concatenation.
        return "SessionEntity(id=" + id + ", uuid=" + uuid + ", startedAtMillis=" + startedAtMillis
                + ", endedAtMillis=" + endedAtMillis + ", routeName=" + routeName + ", routeStopIndex="
                + routeStopIndex + ", routeAutoAdvanceBlocked=" + routeAutoAdvanceBlocked + ", distanceMeters="
                + distanceMeters + ", correctionLatitudeDeg=" + correctionLatitudeDeg + ", correctionLongitudeDeg="
                + correctionLongitudeDeg + ", correctionAppliedAtMillis=" + correctionAppliedAtMillis
                + ", correctionMeasuredAtLatitudeDeg=" + correctionMeasuredAtLatitudeDeg
                + ", correctionMeasuredAtLongitudeDeg=" + correctionMeasuredAtLongitudeDeg + ", elapsedMillis="
                + elapsedMillis + ", elapsedRealtimeAnchorNanos=" + elapsedRealtimeAnchorNanos
                + ", elapsedRealtimeBootCount=" + elapsedRealtimeBootCount + ")";
    }
}
