/*
 * Composable callback of two arguments that re-invokes one of two content helpers with the
 * captured enabled flag, content block and changed mask, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DualLambda implements Function2 {
    /**
     * 0 selects drawContent with a no-argument block; any other value selects wrapContent with a
     * two-argument block. A block of the wrong shape fails at the cast.
     */
    public final int variant;
    public final boolean enabled;
    public final kotlin.Function block;
    public final int changed;

    public DualLambda(boolean enabled, kotlin.Function block, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        kotlin.Function supplier = this.block;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0: {
                Function0 content = (Function0) supplier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask is ORed with 1 before updateChangedFlags. The Integer argument
                // is only null-checked and is never read.
                ComposeHelpers.drawContent(ChangedFlags.updateChangedFlags(i | 1), content, composer, enabled);
                return unit;
            }
            default: {
                Function2 content = (Function2) supplier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ResultKt.wrapContent(enabled, content, composer, ChangedFlags.updateChangedFlags(i | 1));
                return unit;
            }
        }
    }
}
