/*
 * Holds every argument of one drawCounterRow call so that the restart scope can repeat the call
 * when it recomposes. invoke passes the stored values back in the same order with the composer it
 * is given. The changed flags are rebuilt from i5 with the lowest bit set, which is the bit
 * Compose's restart calls set so that the body runs instead of being skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawCounterRow again with the same arguments when its scope is recomposed.
 */
public final class CounterRowRestart implements Function2 {
    public final int i;
    public final int i2;
    public final int i3;
    public final int i4;
    public final Transform transform;
    public final Supplier supplier;
    public final ComposeModifier listener;
    public final int i5;

    public CounterRowRestart(int i, int i2, int i3, int i4, Transform transform, Supplier supplier, ComposeModifier listener, int i5) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.transform = transform;
        this.supplier = supplier;
        this.listener = listener;
        this.i5 = i5;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.drawCounterRow(this.i, this.i2, this.i3, this.i4, this.transform, this.supplier, this.listener, (Composer) composer, ChangedFlags.updateChangedFlags(this.i5 | 1));
        return Unit.INSTANCE;
    }
}
