package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the first commit's lambdas return it by (`return UnitValue.INSTANCE;`), as
 * UnitResult is: the same object, so a caller comparing with Unit.INSTANCE sees no difference.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
