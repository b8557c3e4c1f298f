package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three values under the name the compiled code types it by (a size report, a
 * composable lambda of a scope): a Kotlin Function3.
 */
public interface Lambda3 extends Function3 {
}
