package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a part of the satellite table again with the same argument when its scope is recomposed:
 * kind 13 the constellation badge, kind 14 a satellite's row.
 */
public final class TableRestartLambda implements Function2 {
    public final Object item;
    public final int changed;
    public final int kind;

    public TableRestartLambda(Object item, int changed, int kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        if (this.kind == 13) {
            SatelliteUiHelpers.ConstellationBadge((Constellation) this.item, (Composer) composer, flags);
        } else {
            SatelliteUiHelpers.MapsComposable((SatelliteInfo) this.item, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
