/*
 * A CancellationException that keeps its message but records an empty stack, because
 * fillInStackTrace sets a zero-length trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException2 extends CancellationException {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException2(String message) {
        super(message);
    }
}
