/*
 * Keeps the arguments of one SummaryCard call so the composition can repeat that call. invoke uses
 * only the composer it is given and takes every other argument from the fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of ComposeUtilsKt.SummaryCard: the same call again with the same arguments.
 */
public final class my implements Function2 {
    public final String label;
    public final ff1 modifier;
    public final boolean compact;
    public final go accentTint;
    public final mq icon;
    public final int changed;
    public final int defaults;

    public my(String label, ff1 modifier, boolean compact, go accentTint, mq icon, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.compact = compact;
        this.accentTint = accentTint;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeUtilsKt.SummaryCard(this.label, this.modifier, this.compact, this.accentTint, this.icon, (Composer) composerArg,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
