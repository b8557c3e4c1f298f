/*
 * Immutable value holding three route lists, waypoints, points and stops, plus whether a track
 * exists, with field-by-field equality, hashing and printing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SessionTrack {

    public final List routeWaypoints;

    public final List routePoints;

    public final List routeStops;

    public final boolean hasTrack;

    public SessionTrack(List routeWaypoints, List routePoints, List routeStops, boolean hasTrack) {
        // Each list is dereferenced so a null list fails at construction with a
        // NullPointerException; the lists are stored as given, so later changes to them show up in
        // equals and hashCode.
        routeWaypoints.getClass();
        routePoints.getClass();
        routeStops.getClass();
        this.routeWaypoints = routeWaypoints;
        this.routePoints = routePoints;
        this.routeStops = routeStops;
        this.hasTrack = hasTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTrack)) {
            return false;
        }
        SessionTrack sessionTrack = (SessionTrack) obj;
        // Lists are compared through Objects2.areEqual and the flag by ==, and all four must
        // match.
        return Objects2.areEqual(this.routeWaypoints, sessionTrack.routeWaypoints) && Objects2.areEqual(this.routePoints, sessionTrack.routePoints) && Objects2.areEqual(this.routeStops, sessionTrack.routeStops) && this.hasTrack == sessionTrack.hasTrack;
    }

    @Override
    public final int hashCode() {
        // Starts from the waypoints hash times 31, folds in points and then stops with
        // HashUtils.mix, and finally adds the flag's hash.
        int hash = HashUtils.mix(HashUtils.mix(this.routeWaypoints.hashCode() * 31, 31, this.routePoints), 31, this.routeStops);
        return Boolean.hashCode(this.hasTrack) + hash;
    }

    @Override
    public final String toString() {
        List waypoints = this.routeWaypoints;
        List points = this.routePoints;
        List stops = this.routeStops;
        boolean track = this.hasTrack;
        StringBuilder sb = new StringBuilder("SessionTrack(routeWaypoints=");
        sb.append(waypoints);
        sb.append(", routePoints=");
        sb.append(points);
        sb.append(", routeStops=");
        sb.append(stops);
        sb.append(", hasTrack=");
        sb.append(track);
        sb.append(")");
        return sb.toString();
    }
}
