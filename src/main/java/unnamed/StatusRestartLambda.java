/*
 * Captures every argument StatusCard takes except the composer, together with the changed flags.
 * When invoked with a composer, it repeats the call with the captured values, so the card draws
 * again with what it was last given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteUiHelpers.StatusCard again with the same arguments when its scope is recomposed.
 */
public final class StatusRestartLambda implements Function2 {
    public final LocationSample2 fix;
    public final LocationSample2 lastFix;
    public final LocationSample2 referenceFix;
    public final boolean enabled;
    public final GnssSnapshot snapshot;
    public final int changed;

    public StatusRestartLambda(LocationSample2 fix, LocationSample2 lastFix, LocationSample2 referenceFix, boolean enabled,
            GnssSnapshot snapshot, int changed) {
        this.fix = fix;
        this.lastFix = lastFix;
        this.referenceFix = referenceFix;
        this.enabled = enabled;
        this.snapshot = snapshot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored flags go through updateChangedFlags with their lowest bit set, and the second
        // argument is not read.
        SatelliteUiHelpers.StatusCard(this.fix, this.lastFix, this.referenceFix, this.enabled, this.snapshot, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
