/*
 * A restart block for two items of the NMEA card: it stores the arguments of the first call and
 * replays them with whatever composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a labelled item of the NMEA card again with the same arguments when its scope is
 * recomposed: kind 0 a log line (SatelliteScreenKt.constellationLabel), kind 1 a filter chip
 * (checkItem).
 */
public final class LabelUpdate implements Function2 {
    public final String text;
    public final boolean selected;
    public final Supplier action;
    public final int changed;
    public final int kind;

    public LabelUpdate(String text, boolean selected, Supplier action, int changed, int kind) {
        this.text = text;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORs in bit 0 before updateChangedFlags. The second invoke argument is ignored, so the
        // flags always come from the original call.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        // Any kind other than 0 replays checkItem.
        if (this.kind == 0) {
            SatelliteScreenKt.constellationLabel(this.text, this.selected, this.action, (Composer) composer, flags);
        } else {
            SatelliteScreenKt.checkItem(this.text, this.selected, this.action, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
