/*
 * Lets code throw a CancellationException without paying for a stack walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used for control flow, carrying a code beside its message; it records no stack,
 * because it is thrown to stop work, not to report a fault.
 */
public class StacklessCancellationException extends CancellationException {
    public final int code;

    public StacklessCancellationException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // fillInStackTrace runs from the Throwable constructor. Setting an empty trace and not
        // calling super skips the stack capture on every construction.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
