/*
 * Suspension frame that holds the last result, a label and its owning SuspendingSource. Resuming
 * it stores the result, sets the sign bit of label and calls await again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeFrame extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingSource this$0;

   public ResumeFrame(SuspendingSource source, Continuation completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.this$0.await(null, this);
      // Always reports suspension, and the value await returned is dropped.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
