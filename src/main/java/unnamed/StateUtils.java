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
        return StateHelpers.rememberDerived(guard, source, composer, changed);
    }
}
