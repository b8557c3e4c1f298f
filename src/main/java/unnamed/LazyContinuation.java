/*
 * Continuation frame for LocalizedLabels.loadLabels. On resumption it stores the result, marks
 * label, and re-enters loadLabels with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LazyContinuation extends ContinuationImpl {
   public LabelData data;
   public Object result;
   public int label;
   public final LocalizedLabels owner;

   public LazyContinuation(LocalizedLabels owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, while the lower bits keep the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadLabels(null, this);
   }
}
