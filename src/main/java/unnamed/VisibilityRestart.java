/*
 * Captures the arguments of one trackVisibilityChange call and replays them each time it is
 * invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls trackVisibilityChange again with the same arguments when its scope is recomposed.
 */
public final class VisibilityRestart implements Function2 {
    public final VisibilityState state;
    public final Function0 onChange;
    public final int changed;

    public VisibilityRestart(VisibilityState state, Function0 onChange, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set in the stored flags before they pass through
        // ChangedFlags.updateChangedFlags; stored flags of 6 go in as 7. The second invoke
        // argument plays no part.
        AnimationDefaults2.trackVisibilityChange(this.state, this.onChange, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
