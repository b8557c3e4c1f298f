/*
 * A static alias that passes its guard, source, composer and change mask straight to
 * StateHelpers.rememberDerived and returns the Function0 it gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A source read under the GNSS dashboard's guard (StateHelpers.rememberDerived), under the name the
 * heading card's item calls it by.
 */
public final class NullableLambda {
    private NullableLambda() {
    }

    public static Function0 chain(Function0 guard, Function0 source, Composer composer, int changed) {
        return StateHelpers.rememberDerived(guard, source, composer, changed);
    }
}
