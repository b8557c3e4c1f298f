/*
 * Re-runs ChartSections.ItemSection with the snapshot, sample, flag and supplier it captured,
 * passing the composer it is invoked with. The changed argument it receives is not read; the
 * stored i, with bit 0 set, goes through updateChangedFlags instead, as Compose restart lambdas
 * pass their flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChartSections.ItemSection again with the same arguments when its scope is recomposed.
 */
public final class ItemSectionRestart implements Function2 {
    public final GnssSnapshot snapshot;
    public final LocationSample2 locationSample2;
    public final boolean current;
    public final Supplier supplier;
    public final int i;

    public ItemSectionRestart(GnssSnapshot snapshot, LocationSample2 locationSample2, boolean current, Supplier supplier, int i) {
        this.snapshot = snapshot;
        this.locationSample2 = locationSample2;
        this.current = current;
        this.supplier = supplier;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChartSections.ItemSection(this.snapshot, this.locationSample2, this.current, this.supplier, (Composer) composer, ChangedFlags.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
