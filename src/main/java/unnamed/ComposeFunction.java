package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda as a value: called with the composer and the changed flags last, after up to
 * two parameters of its own. Runner is the one implementation.
 */
public interface ComposeFunction extends Function2, Function3, Function4, TriFunction {
}
