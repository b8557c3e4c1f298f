/*
 * A two-argument composable function that ignores its second argument. For kind 0 it renders
 * SkyHeader, and for any other kind it renders signalMetrics, each with the stored float and the
 * Composer passed first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SizedLambda implements Function2 {
    public final float arg0;
    public final int kind;

    public SizedLambda(float f, int flags, int i) {
        this.kind = i;
        this.arg0 = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.arg0;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // spreadBits(1) produces the changed mask handed to the composable; both branches
                // use the same value.
                int changed = LocationComposeUtils.spreadBits(1);
                SatelliteUiHelpers.SkyHeader(f, composer, changed);
                return unit;
            default:
                int changed2 = LocationComposeUtils.spreadBits(1);
                SatelliteScreenKt.signalMetrics(f, composer, changed2);
                return unit;
        }
    }
}
