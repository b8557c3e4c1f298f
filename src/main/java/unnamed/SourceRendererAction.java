/*
 * Composable content lambda that renders a label together with the holder's value and numberValue;
 * kind 0 uses the primary text and any other kind uses the secondary text. The first argument is
 * ignored, the second is the Composer and the third holds the change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SourceRendererAction implements Function3 {
    public final int kind;
    public final LocalizedStrings2 strings;
    public final ValueHolder holder;
    public final Double numberValue;

    public SourceRendererAction(LocalizedStrings2 localizedStrings2, ValueHolder valueHolder, Double d, int i) {
        this.kind = i;
        this.strings = localizedStrings2;
        this.holder = valueHolder;
        this.numberValue = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LocalizedStrings2 localizedStrings2 = this.strings;
        ValueHolder valueHolder = this.holder;
        switch (i) {
            case 0:
                // 19 masks bits 1, 2 and 16; only flags that reduce to exactly 16 under that mask,
                // such as 16 or 48, pass false, while 17 or 18 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 16)) {
                    ComposeHelpers.renderValue(localizedStrings2.primaryText(), valueHolder.value, this.numberValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 16)) {
                    ComposeHelpers.renderValue(localizedStrings2.secondaryText(), valueHolder.value, this.numberValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
