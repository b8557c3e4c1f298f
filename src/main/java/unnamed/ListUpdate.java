/*
 * Stores the arguments of the last selectableList call and calls it again with them when Compose
 * restarts the scope, setting bit 0 of the changed flags before updating them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteScreenKt.selectableList (kind 17) again with the same arguments when its scope is
 * recomposed.
 */
public final class ListUpdate implements Function2 {
    public final List values;
    public final String selected;
    public final Transform onSelect;
    public final int changed;
    public final int kind;

    public ListUpdate(List values, String selected, Transform onSelect, int changed, int kind) {
        this.values = values;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, and the second is ignored.
        SatelliteScreenKt.selectableList(this.values, this.selected, this.onSelect, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
