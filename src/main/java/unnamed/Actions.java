/*
 * Holds one shared slot function that draws nothing, so callers hand the same instance on each
 * time.
 */
package unnamed;

import kotlin.Unit;

/**
 * Slot values the cards hand on unchanged.
 */
public final class Actions {
    /** The trailing slot of an action row that adds nothing after the label. */
    public static final BiAction noop = new NoContent();

    private Actions() {
    }

    /** A slot (composer, changed) with no content. */
    public static final class NoContent implements BiAction {
        @Override
        public Object invoke(Object composer, Object changed) {
            // Both arguments are ignored and Unit is returned, so invoking it emits nothing.
            return Unit.INSTANCE;
        }
    }
}
