package unnamed;

import java.util.Map;

/**
 * The outcome of measuring a layout: its size, its alignment lines and how to place its children.
 */
public interface MeasureResult extends ee1 {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** The alignment lines, as the alignment lines of a layout (ConstraintTracker) read them. */
    default Map alignmentLines() {
        return getAlignmentLines();
    }

    void placeChildren();
}
