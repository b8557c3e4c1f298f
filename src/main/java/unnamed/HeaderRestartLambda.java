/*
 * Holds the arguments of one TableHeader call so the composer can replay that call when its scope
 * recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteUiHelpers.TableHeader again with the same arguments when its scope is recomposed.
 */
public final class HeaderRestartLambda implements Function2 {
    public final float endPadding;
    public final int changed;
    public final int variant;

    public HeaderRestartLambda(float endPadding, int changed, int variant) {
        this.endPadding = endPadding;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them; the
        // composer passed in is the one recomposing, and the second argument is not used.
        SatelliteUiHelpers.TableHeader(this.endPadding, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
