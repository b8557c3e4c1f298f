/*
 * Two-argument callback that re-runs one of three composable calls with the captured owner, block
 * and changed values, passing the composer on. The Integer argument is only null-checked or
 * unboxed, and the stored flags always go on with bit 1 set, through updateChangedFlags for kind 0
 * and spreadBits otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restartable composable call; kind picks the target, and the two-argument constructor always uses
 * kind 2. Kinds 0 (the locate button's restart, SelectableItems.drawSelectableItem), 1
 * (ChartSections.Summary's restart) and 2 (FlowFactory.render's: a back callback kept registered).
 */
public final class RestartLambda implements Function2 {
    public final boolean changed;
    public final Object owner;
    public final Object block;
    /**
     * Flags from the first call; invoke ORs in 1 before passing them on, so 4 becomes 5.
     */
    public final int flags;
    public final int kind;

    public RestartLambda(boolean changed, Owner owner, Handler2 block, int flags) {
        this.kind = 2;
        this.changed = changed;
        this.owner = owner;
        this.block = block;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object obj3 = this.block;
        Object obj4 = this.owner;
        boolean z = this.changed;
        // Any kind other than 0 and 1 takes the default, the FlowFactory.render call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here owner must be a ComposeModifier and block a Function0; the other kinds cast
                // them to different types.
                SelectableItems.drawSelectableItem((ComposeModifier) obj4, (Function0) obj3, z, composer, ChangedFlags.updateChangedFlags(i | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChartSections.Summary((GnssSnapshot) obj4, (LocationSample2) obj3, z, composer2, LocationComposeUtils.spreadBits(i | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowFactory.render(z, (Owner) obj4, (Handler2) obj3, composer3, LocationComposeUtils.spreadBits(i | 1));
                return unit;
        }
    }

    /**
     * Argument order differs from the other constructor: owner and block come first, then changed,
     * flags and kind.
     */
    public RestartLambda(Object owner, Object block, boolean changed, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }
}
