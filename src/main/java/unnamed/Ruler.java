package unnamed;

/**
 * What the line being drawn on the map is: a measurement (its length and the area it closes), or a
 * contour being put through markers.
 */
public enum Ruler {
    MEASURE,
    CONTOUR
}
