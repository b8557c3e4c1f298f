/*
 * Two constants; declaration order gives TRACK ordinal 0 and CONTOUR ordinal 1.
 */
package unnamed;

/** How a map layer is drawn: as a track or as a contour. */
public enum LayerStyle {
    TRACK,
    CONTOUR
}
