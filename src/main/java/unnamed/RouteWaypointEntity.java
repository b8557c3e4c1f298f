/*
 * Immutable value record for one waypoint of a session's route. It holds the session id, position,
 * latitude and longitude in degrees, a target kind and an optional target id. equals and hashCode
 * cover all six fields, so two waypoints match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouteWaypointEntity {
    public final long sessionId;
    public final int position;
    public final double latitudeDeg;
    public final double longitudeDeg;
    public final int targetKind;
    public final Long targetId;

    public RouteWaypointEntity(long sessionId, int position, double latitudeDeg, double longitudeDeg, int targetKind, Long targetId) {
        super();
        this.sessionId = sessionId;
        this.position = position;
        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;
        this.targetKind = targetKind;
        this.targetId = targetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteWaypointEntity)) return false;
        RouteWaypointEntity entity = (RouteWaypointEntity) other;
        if (this.sessionId != entity.sessionId) return false;
        if (this.position != entity.position) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals reflexive for NaN coordinates.
        if (Double.compare(this.latitudeDeg, entity.latitudeDeg) != 0) return false;
        if (Double.compare(this.longitudeDeg, entity.longitudeDeg) != 0) return false;
        if (this.targetKind != entity.targetKind) return false;
        // Intrinsics.areEqual accepts a null targetId on either side, and two nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.targetId, entity.targetId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.sessionId) * 31;
        hash = HashUtils.mix(hash, 31, this.position);
        hash = HashUtils.mix(hash, 31, this.latitudeDeg);
        hash = HashUtils.mix(hash, 31, this.longitudeDeg);
        hash = HashUtils.mix(hash, 31, this.targetKind);
        Long targetId = this.targetId;
        // A null targetId adds 0, which agrees with equals treating two null ids as equal.
        return hash + (targetId == null ? 0 : targetId.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionRouteWaypointEntity(sessionId=" + this.sessionId + ", position=" + this.position + ", latitudeDeg=" + this.latitudeDeg + ", longitudeDeg=" + this.longitudeDeg + ", targetKind=" + this.targetKind + ", targetId=" + this.targetId + ")";
    }
}
