/*
 * One Function2 type carries the arguments of two different composable calls, and variant tells
 * which one. Each constructor fills the shared component fields and fixes variant. invoke later
 * casts those fields back to their types and replays the call with the composer it is given,
 * returning Unit on both paths.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredCall implements Function2 {
    /**
     * The constructors set 0 or 1; invoke treats 0 as the orientation call and any other value as
     * the labeled row.
     */
    public final int variant;
    public final Object component1;
    public final Object component2;
    public final Supplier component3;
    public final boolean component4;
    public final Object component5;
    public final Object component6;
    public final int component8;
    public final int component9;

    /**
     * supplier goes to component3 and otherSupplier to component2; invoke passes them back in
     * those positions, so the two must stay in step.
     */
    public DeferredCall(MapOrientation orientation, Supplier supplier, boolean flag, Supplier otherSupplier, ComposeModifier listener, Integer value, int changed, int defaults) {
        this.variant = 0;
        this.component1 = orientation;
        this.component3 = supplier;
        this.component4 = flag;
        this.component2 = otherSupplier;
        this.component5 = listener;
        this.component6 = value;
        this.component8 = changed;
        this.component9 = defaults;
    }

    public DeferredCall(String label, String text, Supplier supplier, ColorDefaults colors, Function2 content, boolean flag, int changed, int defaults) {
        this.variant = 1;
        this.component1 = label;
        this.component2 = text;
        this.component3 = supplier;
        this.component5 = colors;
        this.component6 = content;
        this.component4 = flag;
        this.component8 = changed;
        this.component9 = defaults;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The low bit is set before the flags are adjusted, e.g. a stored changed of 4 is passed
        // on as 5, and 5 stays 5.
        int changed = this.component8;
        Object sixth = this.component6;
        Object fifth = this.component5;
        Object second = this.component2;
        Object first = this.component1;
        switch (variant) {
            case 0: {
                MapOrientation orientation = (MapOrientation) first;
                Supplier supplier = (Supplier) second;
                ComposeModifier listener = (ComposeModifier) fifth;
                Integer value = (Integer) sixth;
                // The second argument is only cast to Number and read; its value reaches neither
                // call, yet a non-Number raises ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DrawingKt.orientationSelector(orientation, this.component3, this.component4, supplier, listener, value, composer, ChangedFlags.updateChangedFlags(changed | 1), this.component9);
                return unit;
            }
            default: {
                String label = (String) first;
                String text = (String) second;
                ColorDefaults colors = (ColorDefaults) fifth;
                Function2 content = (Function2) sixth;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CursorUtils.LabeledValueRow(label, text, this.component3, colors, content, this.component4, composer, LocationComposeUtils.spreadBits(changed | 1), this.component9);
                return unit;
            }
        }
    }
}
