/*
 * Re-invokes one composable of the satellite screen with the item and changed flags captured when
 * it first ran. The composer comes in as the first argument; the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a part of the raw measurement card again with the same argument when its scope is
 * recomposed: kind 23 the per-band counts (SatelliteScreenKt.groupedSatellites), kind 24 a
 * measurement's row (satelliteItem).
 */
public final class SnapshotUpdate implements Function2 {
    public final Object item;
    public final int changed;
    public final int kind;

    public SnapshotUpdate(Object item, int changed, int kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the saved flags before ChangedFlags.updateChangedFlags converts
        // them.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        // Any kind other than 23 casts item to GnssMeasurementSample.
        if (this.kind == 23) {
            SatelliteScreenKt.groupedSatellites((GnssRawSnapshot) this.item, (Composer) composer, flags);
        } else {
            SatelliteScreenKt.satelliteItem((GnssMeasurementSample) this.item, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
