/*
 * Continuation frame for the suspending exportAndShare. On resume it stores the result in second,
 * sets the top bit of first, and calls exportAndShare again with itself as the continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ContextSuspendContinuation extends SuspendContinuation {
   public int first;
   public Object second;
   public Context third;

   public ContextSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.second = result;
      this.first |= Integer.MIN_VALUE;
      return LocationScreenKt.exportAndShare(null, null, null, this);
   }
}
