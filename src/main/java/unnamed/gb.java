/*
 * A restart lambda that keeps the state, the action and the changed flags from the first call, so
 * that invoke can call ComposeUtilsKt.StateSection again with exactly those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A compiled restart lambda; kind 7 (the only one made) calls ComposeUtilsKt.StateSection again
 * with the same arguments.
 */
public final class gb implements Function2 {
    public final int changed;
    public final int kind;
    public final ol2 state;
    public final Function0 onAction;

    public gb(int changed, int kind, ol2 state, Function0 onAction) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The flags come from the stored changed value, not from the second argument, with bit 0
        // set before updateChangedFlags adjusts them; kind is never read.
        ComposeUtilsKt.StateSection(this.state, this.onAction, (Composer) composerArg, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
