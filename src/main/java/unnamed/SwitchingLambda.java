/*
 * Restart callback whose kind selects which composable to call again with the stored action: 0
 * calls ChartSections.TextButton, 1 calls ActionSections.ActionRow, and any other kind calls
 * AppUiUtils.drawOverlayBox. Each call passes changed with bit 1 set, converted by the matching
 * helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SwitchingLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    public SwitchingLambda(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function0 action = this.action;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (kind) {
            case 0:
                // The flag argument is only dereferenced, so a null value throws
                // NullPointerException; its value is not used.
                flags.getClass();
                // action is cast to Supplier here, so for kind 0 it must implement Supplier or the
                // cast throws.
                ChartSections.TextButton((Supplier) action, composer, ChangedFlags.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                flags.intValue();
                ActionSections.ActionRow(action, composer, LocationComposeUtils.spreadBits(changed | 1));
                return unit;
            default:
                flags.intValue();
                AppUiUtils.drawOverlayBox(action, composer, LocationComposeUtils.spreadBits(changed | 1));
                return unit;
        }
    }
}
