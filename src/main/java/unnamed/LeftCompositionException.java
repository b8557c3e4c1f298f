/*
 * A CancellationException with a fixed message, so coroutines cancelled with it end as cancelled
 * rather than failed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the coroutines of an effect or a remembered scope that left the composition. */
public final class LeftCompositionException extends CancellationException {
    public LeftCompositionException() {
        super("The coroutine scope left the composition");
    }
}
