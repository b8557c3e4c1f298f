/*
 * Forwards every argument, changed and defaults masks included, unchanged to segmentedRow; the
 * private constructor means it is only reached through its static method.
 */
package unnamed;

import java.util.List;

/**
 * The list of labelled values (SegmentedTextRows.segmentedRow) under the name the raw data cards
 * call it by.
 */
public final class InfoLists extends SegmentedTextRows {
    private InfoLists() {
    }

    public static void infoList(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight, Composer composer,
            int changed, int defaults) {
        segmentedRow(items, modifier, weights, large, colors, icons, highlight, composer, changed, defaults);
    }
}
