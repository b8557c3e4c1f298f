/*
 * Recomposes ChartSections.Bars by calling it again with the kept arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChartSections.Bars again with the same arguments when its scope is recomposed.
 */
public final class BarsRestart implements Function2 {
    public final int i;
    public final int i2;
    public final long j;

    public BarsRestart(int i, int i2, long j) {
        this.i = i;
        this.i2 = i2;
        this.j = j;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // i2 holds the changed flags of the first call. With bit 0 or-ed in, the skip test seen in
        // BarometerContent always runs the body.
        ChartSections.Bars(this.i, this.j, (Composer) composer, ChangedFlags.updateChangedFlags(this.i2 | 1));
        return Unit.INSTANCE;
    }
}
