/*
 * A no-argument action that hides a visible flag and bumps an integer counter. Both variants do
 * the same thing: each call sets visible to false and raises the counter by one, so a counter
 * reading 3 reads 4 after one call. ScreenContentLambda4 remembers variant 1 as its restart
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int variant;
    public final MutableValue visible;
    public final IntStateHolder counter;

    public DismissAction(MutableValue visible, IntStateHolder counter, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        IntStateHolder counter = this.counter;
        MutableValue visible = this.visible;
        switch (variant) {
            case 0:
                visible.setValue(Boolean.FALSE);
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                visible.setValue(Boolean.FALSE);
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
        }
    }
}
