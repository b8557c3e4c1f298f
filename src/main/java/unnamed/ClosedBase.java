/*
 * Carries no state. Its toString gives Failed, which a subclass such as ClosedCause can override.
 */
package unnamed;

/**
 * The result of a channel operation that did not succeed; a closed channel's result (ClosedCause)
 * adds the cause.
 */
public class ClosedBase {
    @Override
    public String toString() {
        return "Failed";
    }
}
