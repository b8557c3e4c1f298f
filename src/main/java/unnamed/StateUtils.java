/*
 * Thin forwards under the names their callers use; none of them keeps any state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A source read under a guard (StateHelpers.rememberDerived), as the satellite card calls it: the
 * source first, then the guard (the dashboard being dragged) under which it keeps its last value.
 */
public final class StateUtils {
    private StateUtils() {
    }

    public static Function0 collect(Function0 source, Function0 guard, Composer composer, int changed) {
        // The arguments change places here: collect takes the source first, rememberDerived takes
        // the guard first.
        return StateHelpers.rememberDerived(guard, source, composer, changed);
    }

    /** The session card's scrolling column: a line in color under its top edge while it is scrolled (SessionCardParts.scrollEdge). */
    public static UiModifier scrollBackground(ComposeModifier modifier, ScaleInfo state, long color, Composer composer, int changed, int defaults) {
        // Only modifier, state and color reach scrollEdge; composer and the flags are not passed
        // on.
        return SessionCardParts.scrollEdge(modifier, state, color);
    }

    /**
     * A restart lambda's changed flags for the call it replays (ChangedFlags.updateChangedFlags),
     * under the name the field simulator panel's restart lambda calls it by.
     */
    public static int spreadBits(int flags) {
        // The flags go to ChangedFlags unchanged, and its result comes back as is.
        return ChangedFlags.updateChangedFlags(flags);
    }
}
