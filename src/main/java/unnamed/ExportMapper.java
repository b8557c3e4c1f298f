/*
 * Stateless mapper: session fields go straight into the header, an optional correction is built,
 * and each waypoint becomes a stop in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a finished session row and its route waypoints into the route header the history export
 * writes ahead of the session's track.
 */
public final class ExportMapper {
    private ExportMapper() {
    }

    /**
     * The session must be finished: an open one has no end time to export. A correction is
     * exported only when the session keeps both of its coordinates.
     */
    public static RouteRecord toHeader(SessionEntity session, List<RouteWaypointEntity> waypoints) {
        ExchangeCorrection correction = null;
        // A correction is made only when both coordinates are present; one missing gives null,
        // never a half-filled correction, while the applied time and measured-at position are
        // copied as they stand.
        if (session.correctionLatitudeDeg != null && session.correctionLongitudeDeg != null) {
            correction = new ExchangeCorrection(session.correctionLatitudeDeg, session.correctionLongitudeDeg,
                    session.correctionAppliedAtMillis, session.correctionMeasuredAtLatitudeDeg,
                    session.correctionMeasuredAtLongitudeDeg);
        }
        // Stops keep the waypoints' order; an empty list gives a header with no stops.
        ArrayList<GeoStop> stops = new ArrayList<>(waypoints.size());
        for (RouteWaypointEntity waypoint : waypoints) {
            stops.add(new GeoStop(waypoint.latitudeDeg, waypoint.longitudeDeg, waypoint.targetKind));
        }
        return new RouteRecord(session.uuid, session.routeName, session.startedAtMillis, session.endedAtMillis,
                session.elapsedMillis, correction, stops);
    }
}
