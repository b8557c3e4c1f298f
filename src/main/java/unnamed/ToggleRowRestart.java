/*
 * Keeps the six arguments of one drawToggleRow call so the composition runtime can replay it:
 * invoke receives the composer and redraws the row with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawToggleRow again with the same arguments when its scope is recomposed.
 */
public final class ToggleRowRestart implements Function2 {
    public final boolean z;
    public final Supplier supplier;
    public final Supplier supplier2;
    public final Supplier supplier3;
    public final ComposeModifier listener;
    public final int i;

    public ToggleRowRestart(boolean z, Supplier supplier, Supplier supplier2, Supplier supplier3, ComposeModifier listener, int i) {
        this.z = z;
        this.supplier = supplier;
        this.supplier2 = supplier2;
        this.supplier3 = supplier3;
        this.listener = listener;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored; the stored flags get bit 0 set and are passed
        // through updateChangedFlags before the call.
        CoroutineUtils.drawToggleRow(this.z, this.supplier, this.supplier2, this.supplier3, this.listener, (Composer) composer, ChangedFlags.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
