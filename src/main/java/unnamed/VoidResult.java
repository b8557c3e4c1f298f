/*
 * Holds a reference to the Kotlin Unit singleton; the class cannot be instantiated.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the first commit's callbacks return it by: a body run for its effect.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
