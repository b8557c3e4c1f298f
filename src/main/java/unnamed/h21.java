package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How a lazy layout measures (Compose's LazyLayoutMeasurePolicy) under the name the compiled code
 * types it by: called with the layout's item scope (ItemMeasureScope, PairLambda 14) and the
 * constraints, it gives the layout's MeasureResult.
 */
public interface h21 extends Function2 {
}
