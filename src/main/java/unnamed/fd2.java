/*
 * A restart lambda whose invoke casts its first argument to Composer and calls
 * ComposeUtilsKt.Placeholder again, using the stored changed value with bit 0 set; kind and the
 * second argument play no part.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A compiled restart lambda; kind 26 (the only one made) calls ComposeUtilsKt.Placeholder again.
 */
public final class fd2 implements Function2 {
    public final int changed;
    public final int kind;

    public fd2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeUtilsKt.Placeholder(ChangedFlags.updateChangedFlags(this.changed | 1), (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
