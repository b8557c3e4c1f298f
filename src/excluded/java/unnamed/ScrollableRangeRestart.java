package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawScrollableRange again with the same arguments when its scope is recomposed.
 */
public final class ScrollableRangeRestart implements Function2 {
    public final int i;
    public final int i2;
    public final int i3;
    public final boolean z;
    public final Function2 function2;
    public final Function2 function22;
    public final Supplier supplier;
    public final ComposeModifier listener;
    public final int i4;

    public ScrollableRangeRestart(int i, int i2, int i3, boolean z, Function2 function2, Function2 function22, Supplier supplier, ComposeModifier listener, int i4) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.z = z;
        this.function2 = function2;
        this.function22 = function22;
        this.supplier = supplier;
        this.listener = listener;
        this.i4 = i4;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.drawScrollableRange(this.i, this.i2, this.i3, this.z, this.function2, this.function22, this.supplier, this.listener, (Composer) composer, ChangedFlags.updateChangedFlags(this.i4 | 1));
        return Unit.INSTANCE;
    }
}
