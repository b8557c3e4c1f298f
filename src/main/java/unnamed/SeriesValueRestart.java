/*
 * A restart lambda that holds a drawSeriesValue call's arguments, so the call can be replayed with
 * whatever composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawSeriesValue again with the same arguments when its scope is recomposed.
 */
public final class SeriesValueRestart implements Function2 {
    public final Contour contour;
    public final float f;
    public final int i;
    /** The default-argument mask the call was made with; the function fills in its defaults itself. */
    public final int defaults;

    public SeriesValueRestart(Contour contour, float f, int i, int defaults) {
        this.contour = contour;
        this.f = f;
        this.i = i;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags go through with the lowest bit set and updateChangedFlags applied,
        // rather than as they were first passed.
        CoroutineUtils.drawSeriesValue(this.contour, this.f, (Composer) composer, ChangedFlags.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
