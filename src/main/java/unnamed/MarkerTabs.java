/*
 * Names the legend picker's two tabs, with markers first.
 */
package unnamed;

/** The two lists of the map legend's picker: saved markers and contours. */
public enum MarkerTabs {
    MARKERS,
    CONTOURS
}
