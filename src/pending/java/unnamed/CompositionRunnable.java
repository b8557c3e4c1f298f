package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas (Function2 composer, changed), chosen by variant. Variant 4 is the restart
 * of ContentSlots.render: it renders the same label again.
 */
public final class CompositionRunnable implements Function2 {
    public final int changed;
    public final int variant;
    public final Object owner;
    public final Object argument;

    public CompositionRunnable(int changed, int variant, ContentSlots owner, SlotScope argument) {
        this.changed = changed;
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (variant) {
            default:
                ((ContentSlots) owner).render((SlotScope) argument, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
