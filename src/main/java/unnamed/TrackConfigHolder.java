/*
 * Carries what importing routes needs: the store, a distance value and a table from position to
 * marker id, built once from the given points. createSegment turns one imported stop into a
 * waypoint row for a session at a given index, linking it to a marker only by exact position. emit
 * hands itself to a state's applyTo. process is the suspending form of createSegment and returns
 * its result directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * What the history import (TrackRecorder2) writes through: the session store, the marker reach
 * radius the imported routes' statistics are counted with, and the route stops made waypoints.
 */
public final class TrackConfigHolder {
    public final WeatherRepository dao;
    public final double minDistance;
    /** The saved markers by position, for the stops that stand on one. */
    public final Map<GeoPoint, Long> markers;

    public TrackConfigHolder(WeatherRepository dao, double minDistance, List<MapPoint> points) {
        this.dao = dao;
        this.minDistance = minDistance;
        // If two points share a position, the later one in the list wins its map entry.
        this.markers = new HashMap<>();
        for (MapPoint point : points) {
            this.markers.put(new GeoPoint(point.latitude, point.longitude), point.id);
        }
    }

    /**
     * The stop as the index-th waypoint of the session. The exchange file keeps no marker or
     * contour ids: a stop of kind 0 that stands exactly on a saved marker links to it again, any
     * other stop links to none and is found by its position as before.
     */
    public RouteWaypointEntity createSegment(GeoStop stop, long sessionId, int index) {
        // The lookup needs the stop's coordinates to equal a marker's exactly. A stop that is off
        // by any amount, or whose kind is not 0, gets a null target.
        Long targetId = stop.kind == 0 ? markers.get(new GeoPoint(stop.lat, stop.lon)) : null;
        return new RouteWaypointEntity(sessionId, index, stop.lat, stop.lon, stop.kind, targetId);
    }

    /** Applies an emitted state to this holder, suspending while it does (StateContinuation is the frame). */
    public Object emit(CollectorState state, Continuation continuation) {
        return state.applyTo(this, continuation);
    }

    /**
     * createSegment as the suspending call whose continuation is TrackStateMachine: the marker
     * lookup is made in memory, so it returns at once.
     */
    public Object process(GeoStop stop, long sessionId, int index, Continuation continuation) {
        // Returns the entity itself rather than a suspension marker, because nothing here waits;
        // the continuation is never used.
        return createSegment(stop, sessionId, index);
    }
}
