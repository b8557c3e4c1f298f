/*
 * An unchecked exception with a fixed message and no cause; the constructor takes no arguments.
 */
package unnamed;

/**
 * Thrown after a call that never returns (a failing check) where the compiled code needs a throw
 * to end the branch; reaching it means the call returned after all.
 */
public final class IllegalArgumentError extends RuntimeException {
    public IllegalArgumentError() {
        super("A call that always throws returned");
    }
}
