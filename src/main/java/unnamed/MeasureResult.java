package unnamed;

import java.util.Map;

/**
 * The outcome of measuring a layout: its size, its alignment lines and how to place its children.
 */
public interface MeasureResult extends ee1 {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
