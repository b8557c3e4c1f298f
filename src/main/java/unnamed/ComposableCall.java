/*
 * Replays a SummaryCard call with captured arguments as a two-argument function taking a Composer
 * and an Integer. invoke passes the stored callbacks, modifier, enabled flag and extraFlags
 * straight through. It also passes the stored flags with bit 0 forced on and run through
 * LocationComposeUtils.spreadBits, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableCall implements Function2 {
    public final Function0 leading;
    public final Function0 trailing;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public ComposableCall(Function0 leading, Function0 trailing, ComposeModifier modifier, boolean enabled, int flags, int extraFlags) {
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object focusState, Object hoverState) {
        Composer composer = (Composer) focusState;
        ((Integer) hoverState).getClass();
        // ORing with 1 sets bit 0 before spreading, so stored flags of 6 become 7 and flags of 7
        // stay 7.
        int flags = LocationComposeUtils.spreadBits(this.flags | 1);
        ComposeMapUtilsKt.SummaryCard(leading, trailing, modifier, enabled, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
