/*
 * Two values naming which way a contour winds, mapped to the platform's directions by
 * PathFactory.direction.
 */
package unnamed;

/** Which way a closed contour of a path runs. */
public enum PathDirection {
    Clockwise,
    CounterClockwise
}
