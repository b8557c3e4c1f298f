/*
 * Item renderer that, given an index, a Composer and change flags, renders items.get(index) and
 * returns Unit. When kind is 0 the item is shown as SatelliteInfo details, and for any other kind
 * it is shown as a GnssMeasurementSample row; the index must lie within items or List.get throws.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemBinderAction implements Function4 {
    public final int kind;
    public final List items;

    public ItemBinderAction(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                // When neither bit of 48 is set, the change state of the index is not yet known,
                // so the composer is asked: 32 is added if it changed and 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // 145 masks bits 1, 16 and 128, and the second argument is false only when the
                // result is 144, for example an unchanged index (16) with bit 128 set and bit 1
                // clear.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    SatelliteUiHelpers.SatelliteDetails((SatelliteInfo) this.items.get(intValue), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 145) != 144)) {
                    SatelliteScreenKt.satelliteItem((GnssMeasurementSample) this.items.get(intValue3), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
