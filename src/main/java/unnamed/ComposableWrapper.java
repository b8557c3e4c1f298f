/*
 * Renders one entry of LazyListItems at the stored index with the stored key, as a two-argument
 * function over a Composer and an Integer. The constructor chosen fixes variant: the first gives 0
 * and the second gives 1. Variant 0 asks composer.shouldExecute whether to run and then either
 * renders with flags 0 or skips to the end of the group. Variant 1 always renders, passing
 * spreadBits(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final LazyListItems items;
    public final int index;
    public final Object key;

    public ComposableWrapper(int index, LazyListItems items, Object key) {
        this.variant = 0;
        this.items = items;
        this.index = index;
        this.key = key;
    }

    public ComposableWrapper(LazyListItems items, int index, Object key, int mask) {
        this.variant = 1;
        this.key = key;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object focusState, Object hoverState) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) focusState;
                int flags = (Integer) hoverState;
                // shouldExecute receives bit 0 of flags and whether the low two bits differ from
                // 2. Flags 2 give (0, false), flags 3 give (1, true) and flags 0 give (0, true).
                if (composer.shouldExecute((flags & 1), (flags & 3) != 2)) {
                    this.items.renderItem(index, this.key, composer, 0);
                } else {
                    // When shouldExecute says no, the rest of the group is skipped instead of
                    // rendering the item.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) focusState;
                ((Integer) hoverState).getClass();
                this.items.renderItem(this.index, this.key, composer, LocationComposeUtils.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
