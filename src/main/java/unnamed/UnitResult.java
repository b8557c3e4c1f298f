package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under another name the first commit's callbacks return it by (as VoidResult).
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
