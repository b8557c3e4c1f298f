/*
 * Holds the arguments of one ProgressSpacer call so the composer can run it again. The changed
 * value it is handed is not used; the stored flags are used instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts Indicators.ProgressSpacer with what it was called with. */
public final class SpacerScope implements Function2 {
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaultMask;

    public SpacerScope(ComposeModifier modifier, int changed, int defaultMask) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 0 of the stored flags is set before spreadBits, and the default mask goes on
        // unchanged.
        Indicators.ProgressSpacer(this.modifier, (Composer) composer, LocationComposeUtils.spreadBits(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
