/*
 * One static null check for scope receivers; the private constructor keeps it from having
 * instances.
 */
package unnamed;

/** The receiver checks of composable lambdas: a lambda run without its scope fails at once. */
public final class ScopeChecks {
    private ScopeChecks() {
    }

    public static void check(Object scope) {
        // Throws NullPointerException for a null scope and does nothing otherwise.
        java.util.Objects.requireNonNull(scope);
    }
}
