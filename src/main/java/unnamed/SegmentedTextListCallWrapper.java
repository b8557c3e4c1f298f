/*
 * Captures every argument of one segmentedRow call, including changed and the defaults mask, and
 * replays them when it is invoked with a composer. The second argument is ignored, and the stored
 * lists are passed back as they were captured.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SegmentedTextRows.segmentedRow with the arguments of its last call (defaults already
 * resolved), forcing it to recompose.
 */
public final class SegmentedTextListCallWrapper implements Function2 {
    public final List items;
    public final UiModifier modifier;
    public final List weights;
    public final boolean large;
    public final List colors;
    public final List icons;
    public final boolean highlight;
    public final int changed;
    public final int defaults;

    public SegmentedTextListCallWrapper(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.weights = weights;
        this.large = large;
        this.colors = colors;
        this.icons = icons;
        this.highlight = highlight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed gets the extra low bit, and defaults is passed through unchanged, so the
        // replay differs from the first call only in that bit.
        SegmentedTextRows.segmentedRow(this.items, this.modifier, this.weights, this.large, this.colors, this.icons, this.highlight, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
