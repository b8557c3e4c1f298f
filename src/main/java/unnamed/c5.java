/*
 * Holds the arguments of one SectionLabel call and replays that call on invoke. The composer comes
 * from the first argument, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A compiled restart lambda; kind 8 (the only one made) calls ComposeUtilsKt.SectionLabel again
 * with the same arguments.
 */
public final class c5 implements Function2 {
    public final ff1 modifier;
    public final long color;
    public final int changed;
    public final int kind;

    public c5(ff1 modifier, long color, int changed, int kind) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // ORs in the lowest bit before updating the flags, as restart lambdas do to mark the call
        // as forced; kind is not read.
        ComposeUtilsKt.SectionLabel(this.modifier, this.color, (Composer) composerArg, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
