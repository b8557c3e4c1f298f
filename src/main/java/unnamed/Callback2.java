package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two values, most often a composable body called with its composer and change
 * flags (a map's centre content, a wrapped action), or the trigger that a provider hands a value
 * to.
 */
public interface Callback2 extends Function2 {
}
