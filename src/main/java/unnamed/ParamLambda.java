/*
 * Restart lambda for two title composables: given a Composer, with the Integer argument only
 * null-checked, kind 0 re-calls drawSectionTitle and any other kind re-calls drawSubtitle, each
 * with the captured label, shape, modifier and padding, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamLambda implements Function2 {
    /**
     * Selects drawSectionTitle when 0, drawSubtitle otherwise.
     */
    public final int kind;
    public final String label;
    public final Supplier shape;
    public final ComposeModifier modifier;
    public final int flags;
    public final int padding;

    public ParamLambda(String str, Supplier supplier, ComposeModifier listener, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.shape = supplier;
        this.modifier = listener;
        this.flags = i;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the flags is the one the composables in this code hand to shouldExecute
                // as its first argument; it is set on every restart before updateChangedFlags.
                int changedFlags = ChangedFlags.updateChangedFlags(i2 | 1);
                Closeables.drawSectionTitle(this.label, this.shape, this.modifier, composer, changedFlags, this.padding);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ChangedFlags.updateChangedFlags(i2 | 1);
                Closeables.drawSubtitle(this.label, this.shape, this.modifier, composer2, changedFlags2, this.padding);
                return unit;
        }
    }
}
