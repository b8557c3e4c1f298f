/*
 * Holds what loadSessionRecord read for one session's history map. Every field is final and is set
 * only by the constructor.
 */
package unnamed;

import java.util.List;

/**
 * What a history session's map shows, read from the store (SessionRecords.loadSessionRecord): the
 * session, its track on a plane round its first point (TrackBuffer: metres east and north, times,
 * segments with the breaks between them), the markers of its route (RouteWaypointEntity) with
 * whether the track reached each one, and its elevation grid from air pressure (null when too few
 * points carry a pressure) with the point its cells count from (elevationOrigin, the first point
 * with a pressure).
 */
public final class SessionRecord {
    public final SessionEntity session;
    public final TrackBuffer track;
    public final List waypoints;
    /**
     * This array runs parallel to waypoints: reached[i] tells whether the track came within reach
     * of waypoints.get(i), so both must keep the same length and order.
     */
    public final boolean[] reached;
    public final TrackSummary elevation;
    public final GeoPoint elevationOrigin;

    public SessionRecord(SessionEntity session, TrackBuffer track, List waypoints, boolean[] reached, TrackSummary elevation, GeoPoint elevationOrigin) {
        this.session = session;
        this.track = track;
        this.waypoints = waypoints;
        this.reached = reached;
        this.elevation = elevation;
        this.elevationOrigin = elevationOrigin;
    }
}
