/*
 * Forwards every argument, both masks included, unchanged to segmentedRow, adding nothing; the
 * private constructor leaves the static render as the only way in.
 */
package unnamed;

import java.util.List;

/**
 * The list of labelled values (SegmentedTextRows.segmentedRow) under the name the heading's rows
 * (ComposeRowAction 0) call it by.
 */
public final class InfoTable extends SegmentedTextRows {
    private InfoTable() {
    }

    public static void render(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight, Composer composer,
            int changed, int defaults) {
        segmentedRow(items, modifier, weights, large, colors, icons, highlight, composer, changed, defaults);
    }
}
