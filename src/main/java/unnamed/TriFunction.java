package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three values (a composable content with its scope, composer and change flags)
 * under the name the first commit's restart lambdas give their slot contents; it is Kotlin's
 * Function3, invoked as such.
 */
public interface TriFunction extends Function3 {
}
