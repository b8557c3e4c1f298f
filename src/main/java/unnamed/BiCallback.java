package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two values under the name the route and contour panel gives its composable bodies
 * (composer, changed) and the line editor's callbacks; every one is a Kotlin Function2.
 */
public interface BiCallback extends Function2 {
}
