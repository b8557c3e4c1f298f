/*
 * Wraps a Throwable as a value so a failure can be returned.
 */
package unnamed;

public final class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }
}
