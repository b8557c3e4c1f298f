/*
 * Captures every argument of one drawValueRow call, so the composer can run that call again on its
 * own when the scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawValueRow again with the same arguments when its scope is recomposed.
 */
public final class ValueRowRestart implements Function2 {
    public final LegendItem item;
    public final int originalindex;
    public final boolean isSelected;
    public final Double value;
    public final boolean hasPreview;
    public final boolean highlight;
    public final Function0 onOpenContext;
    public final ff1 dragModifier;
    public final ff1 modifier;
    /**
     * The flags from the first call, kept so the rerun passes the same change information.
     */
    public final int changed;

    public ValueRowRestart(LegendItem item, int originalindex, boolean isSelected, Double value, boolean hasPreview, boolean highlight, Function0 onOpenContext, ff1 dragModifier, ff1 modifier, int changed) {
        this.item = item;
        this.originalindex = originalindex;
        this.isSelected = isSelected;
        this.value = value;
        this.hasPreview = hasPreview;
        this.highlight = highlight;
        this.onOpenContext = onOpenContext;
        this.dragModifier = dragModifier;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The changed argument the composer passes is ignored, and the stored flags are used instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing in 1 sets the force bit so the rerun executes rather than skips, and
        // updateChangedFlags adjusts the stored flags for the restart.
        ChartLegendUtils.drawValueRow(this.item, this.originalindex, this.isSelected, this.value, this.hasPreview, this.highlight, this.onOpenContext, this.dragModifier, this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
