/*
 * A restart lambda. It keeps the arguments of an earlier drawBackground call and, when invoked
 * with a composer, calls ChartLegendUtils.drawBackground again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawBackground again with the same arguments when its scope is recomposed.
 */
public final class ModifierRecomposeLambda implements Function2 {
    public final ff1 modifier;
    public final int changed;
    /** The default-argument mask the call was made with; the function fills in its defaults itself. */
    public final int defaults;

    public ModifierRecomposeLambda(ff1 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags adjusts them for
        // the new call; the changed argument passed to invoke is not read.
        ChartLegendUtils.drawBackground(this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
