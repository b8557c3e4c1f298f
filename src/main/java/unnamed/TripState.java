/*
 * Only two orders; DISTANCE is declared first, so its ordinal is 0.
 */
package unnamed;

/**
 * The order the map legend's picker lists the markers and contours it can add in: by distance
 * (a marker's from the chart's cursor, a contour's length) or by name.
 */
public enum TripState {
    DISTANCE,
    NAME
}
