/*
 * Cancellation exception that carries an integer code and an AnimationState reason, with no
 * message set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int code;
    public final AnimationState reason;

    public ScopeCancellationException(int code, AnimationState reason) {
        this.code = code;
        this.reason = reason;
    }
}
