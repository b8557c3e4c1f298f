/*
 * Measures a text's link children in one pass and collects each measured result together with
 * where it goes. A child's range layout fixes its size first, then the child is measured at that
 * size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Statics of a text's layout that have no class of their own.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The layouts of a text's links, measured (Compose's measureWithTextRangeMeasureConstraints):
     * null unless shouldMeasure answers true; else each child (a Measurable carrying a RangeLayout)
     * measured at the size its range layout gives, paired with where it goes (a Supplier of an
     * IntOffsetValue).
     */
    public static List resolveAll(List measurables, Supplier shouldMeasure) {
        // The supplier's answer is cast to Boolean and unboxed, so a null or non-Boolean answer
        // throws instead of skipping.
        if (!((Boolean) shouldMeasure.get()).booleanValue()) {
            return null;
        }
        // Results come one per child, in input order; an empty input gives an empty list, not
        // null.
        ArrayList placements = new ArrayList(measurables.size());
        for (Object element : measurables) {
            Measurable measurable = (Measurable) element;
            // Every child's parent data must be a RangeLayout, or this cast throws
            // ClassCastException.
            RangeLayoutResult range = ((RangeLayout) measurable.getParentData()).measure();
            MapOverlay placeable = measurable.measure(Constraints.fitPrioritizingWidth(range.width, range.width, range.height, range.height));
            placements.add(new Pair(placeable, range.place));
        }
        return placements;
    }
}
