/*
 * Provides a composable body chosen by kind. Each case receives a Composer and an int of flags. It
 * then either draws content bound to the stored Supplier and ToggleState or tells the composer to
 * skip the group. Case 0 enables its button from the state, case 1 builds check content from the
 * state, and the default case passes the selection into a toggle row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda4 implements Function2 {
    public final Supplier content;
    public final int kind;
    public final ToggleState state;

    public ContentLambda4(Supplier supplier, ToggleState toggleState, int i) {
        this.kind = i;
        this.content = supplier;
        this.state = toggleState;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Supplier supplier = this.content;
        ToggleState toggleState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives bit 0 and whether the low two bits differ from 2. For 2
                // (binary 10) it gets (0, false), and for 3 it gets (1, true). When it returns
                // false, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The button is enabled exactly when the state is not disabled.
                    boolean enabled = !toggleState.disabled;
                    Runner defaultContent = ButtonContents.defaultContent;
                    Widgets.button(supplier, null, 0L, enabled, defaultContent, composer, 24576, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The check content is created under a fixed key and captures toggleState, and
                    // this button is always passed enabled = false.
                    Runner buttonContent = ComposableLambdas.composableLambda(-138170618, new ButtonContents.Check(toggleState), composer2);
                    Widgets.button(supplier, null, 0L, false, buttonContent, composer2, 24576, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 3) != 2)) {
                    boolean selected = toggleState.selected;
                    CursorUtils.toggleRow(0, supplier, composer3, selected);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
