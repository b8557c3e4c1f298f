package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the first commit's lambdas return it by (`return VoidValue.INSTANCE;`), as
 * UnitResult and VoidResult are: the same object.
 */
public final class VoidValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidValue() {
    }
}
