/*
 * Picks which of the two kinds of target list the panel shows.
 */
package unnamed;

/**
 * Which kind of target the selectable list panel offers to add to the route: the labels (markers)
 * or the contours. The hint banner above the search shows both and marks the one in use.
 */
public enum TabState {
    LABELS,
    CONTOURS
}
