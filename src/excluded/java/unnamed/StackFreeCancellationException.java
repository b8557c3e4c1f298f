/*
 * CancellationException that, instead of capturing the calling stack, sets its trace to
 * ColorUtils.emptyTrace whenever fillInStackTrace runs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StackFreeCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ColorUtils.emptyTrace);
        return this;
    }

    public StackFreeCancellationException(String str) {
        super(str);
    }
}
