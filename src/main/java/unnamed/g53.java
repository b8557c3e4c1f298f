/*
 * Reordering the constants would change their ordinals: SPEED is 0, DISTANCE is 1.
 */
package unnamed;

/**
 * How a track's preview is coloured: by the speed along it (SPEED, for a trip fast enough that
 * speed tells something) or by how far along the track each point is (DISTANCE).
 */
public enum g53 {
    SPEED,
    DISTANCE
}
