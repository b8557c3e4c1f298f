/*
 * Forwards a saved remember call to Flows.rememberSaved, passing on the inputs, the function that
 * makes the first value, and the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A remembered value that would survive the saved instance state (Flows.rememberSaved) under the
 * name the compiled code calls it by; the host keeps no saved-state registry, so the saver is
 * not used.
 */
public final class uf0 {
    private uf0() {
    }

    public static Object y0(Object[] inputs, xc2 saver, Function0 init, Composer composer, int changed) {
        return Flows.rememberSaved(inputs, init, composer);
    }
}
