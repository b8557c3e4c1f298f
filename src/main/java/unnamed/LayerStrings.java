/*
 * Supplies four card texts; a caller picks contourNote or defaultNote according to the layer's
 * style.
 */
package unnamed;

/**
 * The texts of a map layer's card (ContentLambda3 cases 9 and 10): its title and description, and
 * the note under it for a contour layer or any other.
 */
public interface LayerStrings {
    String title();

    String description();

    String contourNote();

    String defaultNote();
}
