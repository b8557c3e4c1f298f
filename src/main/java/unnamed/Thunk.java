/*
 * Makes any run implementation usable as a Function0: the default invoke forwards to run and
 * returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An action of no value written as run (the debug generators' buttons, CacheTrimTask). It is a
 * Function0, so a button's onClick calls it through invoke.
 */
public interface Thunk extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
