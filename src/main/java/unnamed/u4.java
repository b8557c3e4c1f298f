/*
 * Holds the arguments of one ItemRow call, so the composer can run it again as a two-argument
 * Kotlin function of composer and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A compiled restart lambda; kind 20 (the only one made) calls ComposeUtilsKt.ItemRow again with
 * the same arguments.
 */
public final class u4 implements Function2 {
    public final int changed;
    public final int kind;
    public final rb1 state;
    public final Function0 onItemTap;

    public u4(int changed, int kind, rb1 state, Function0 onItemTap) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onItemTap = onItemTap;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The stored flags, with bit 1 ORed in as Compose's restart convention uses to force the
        // rerun, pass through ChangedFlags.updateChangedFlags before ItemRow runs, so stored 6
        // becomes 7 first.
        ComposeUtilsKt.ItemRow(this.state, this.onItemTap, (Composer) composerArg, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
