/*
 * Hands a waited-for outcome over as a single object, either a value or a Failure.
 */
package unnamed;

/**
 * Takes the outcome that something waited for: the value, or a Failure with its error.
 */
public interface Completer {
    /**
     * The outcome may be a Failure wrapping an error, so implementations must check for it.
     */
    void complete(Object outcome);
}
