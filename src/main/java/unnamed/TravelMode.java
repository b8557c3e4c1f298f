/*
 * Lists the four ways a generated trail can be travelled: three walks and a drive.
 */
package unnamed;

/**
 * How a generated trail is travelled (SceneGenerator.generateTrail): the three walks differ in how
 * many waypoints they pass and how far apart (a stroll: 2 stops 170 to 320 m apart, a walk: 2 or 3
 * stops 300 to 700 m apart, a hike: 3 or 4 stops 500 to 900 m apart); a drive moves at car speed
 * over legs that share 1.6 to 2.1 km.
 */
public enum TravelMode {
    STROLL,
    WALK,
    HIKE,
    DRIVE
}
