/*
 * Captures one ProgressIndicator call so it can be run again. invoke repeats the call with the
 * stored progress, modifier and size, the composer it receives, and the stored changed flags with
 * bit 0 set, passed through LocationComposeUtils.spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Indicators.ProgressIndicator with what it was called with. */
public final class ProgressScope implements Function2 {
    public final ProgressState progress;
    public final ComposeModifier modifier;
    public final long size;
    public final int changed;

    public ProgressScope(ProgressState progress, ComposeModifier modifier, long size, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not used: the stored flags are reused, ORed with 1, so 6 becomes 7 before
        // spreadBits.
        Indicators.ProgressIndicator(this.progress, this.modifier, this.size, (Composer) composer, LocationComposeUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
