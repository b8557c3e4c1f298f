/*
 * Bridges e to Kotlin's Function3: invoke hands its three arguments unchanged to e, so an
 * implementer writes only e.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callable under the name the compiled code gives it (e): a composable lambda
 * (value, composer, change flags) or a drawing step (draw scope, colour, width). It is a Kotlin
 * Function3 as well, so that it can be handed wherever one is taken.
 */
public interface qi0 extends Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
