package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one value, as the satellite screen types its draw blocks (a DrawScope in, nothing
 * out). It is a Function1, so drawBehind and the canvas take it as it is.
 */
public interface ValueCallback extends Function1 {
}
