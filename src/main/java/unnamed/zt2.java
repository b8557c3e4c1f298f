/*
 * Each call to b wraps the calculation in a new DerivedState, with null as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A state computed from other states (DerivedState, derivedStateOf) under the name the compiled
 * screens make it by.
 */
public final class zt2 {
    private zt2() {
    }

    public static DerivedState b(Function0 calculation) {
        return new DerivedState(calculation, null);
    }
}
