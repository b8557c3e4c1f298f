/*
 * Restarts the series label drawing when its recompose scope is invalidated, by calling
 * drawSeriesLabel again with the item, label point and callback captured from the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawSeriesLabel again with the same arguments when its scope is recomposed.
 */
public final class RecomposeLambda implements Function2 {
    public final LegendItem item;
    public final GeoPoint labelPoint;
    public final li0 onSelect;
    public final int changed;
    /** The default-argument mask the call was made with; the function fills in its defaults itself. */
    public final int defaults;

    public RecomposeLambda(LegendItem item, GeoPoint labelPoint, li0 onSelect, int changed, int defaults) {
        this.item = item;
        this.labelPoint = labelPoint;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is not used; the captured flags, with the lowest bit set
        // as Compose's force flag, go through updateChangedFlags instead.
        ChartLegendUtils.drawSeriesLabel(this.item, this.labelPoint, this.onSelect, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
