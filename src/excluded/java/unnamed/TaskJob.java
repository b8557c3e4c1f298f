/*
 * Declares a cancellable task with a lifecycle. It can be started, joined by suspending, cancelled
 * with a cause, given child tasks, and given handlers that run on completion.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface TaskJob extends ux {
   Object join(Continuation continuation);

   t40 invokeOnCompletionWithOptions(boolean cancelling, boolean immediate, e handler);

   boolean isActive();

   void cancel(CancellationException cause);

   xm attachChild(ow0 child);

   CancellationException getCancellationException();

   boolean start();

   t40 invokeOnCompletion(li0 handler);

}
