/*
 * Two plain constants with no fields or methods. Holders such as ChartState keep a nullable
 * reference beside them rather than a third constant.
 */
package unnamed;

/**
 * What the line being drawn on the map is: a ruler (a measurement: its length and the area it
 * closes), or a contour being put through markers. The contour editor's mode (SelectionState's
 * selection: null while nothing is drawn) and the map's ruler layer read the same value.
 */
public enum ContourMode implements EditorMode {
    RULER,
    CONTOUR
}
