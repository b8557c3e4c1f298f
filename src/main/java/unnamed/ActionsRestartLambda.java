/*
 * Stores the arguments of one ActionsCard call so that the composition can rerun that call by
 * itself; of the two invoke arguments only the composer is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteUiHelpers.ActionsCard again with the same arguments when its scope is recomposed.
 */
public final class ActionsRestartLambda implements Function2 {
    public final Function0 onStart;
    public final Function0 onStop;
    public final int changed;
    public final int variant;

    public ActionsRestartLambda(Function0 onStart, Function0 onStop, int changed, int variant) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the stored flags to force the body to run again, and the result goes
        // through ChangedFlags.updateChangedFlags before the call.
        SatelliteUiHelpers.ActionsCard(this.onStart, this.onStop, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
