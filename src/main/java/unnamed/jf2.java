/*
 * Holds the arguments of one OverlayHost call so the composition can run that call again. invoke
 * takes the composer the runtime passes in. It then calls OverlayHost again with the stored item
 * provider, modifier, prefetch state and measure policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A compiled restart lambda; kind 9 (the only one made) calls ComposeUtilsKt.OverlayHost (the
 * lazy layout) again with the same arguments.
 */
public final class jf2 implements Function2 {
    public final Function0 itemProvider;
    public final ff1 modifier;
    public final s11 prefetchState;
    public final h21 measurePolicy;
    public final int changed;
    public final int kind;

    public jf2(Function0 itemProvider, ff1 modifier, s11 prefetchState, h21 measurePolicy, int changed, int kind) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The stored changed flags get their lowest bit set before updateChangedFlags turns them
        // into the flags for this rerun; the changedArg handed to invoke is not read, only the
        // composer.
        ComposeUtilsKt.OverlayHost(this.itemProvider, this.modifier, this.prefetchState, this.measurePolicy, (Composer) composerArg,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
