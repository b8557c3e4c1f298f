/*
 * Continuation frame for SampleSync.recomputePeaks. On resumption it stores the result, marks
 * label, and re-enters recomputePeaks with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListContinuation extends ContinuationImpl {
   public List items;
   public Object result;
   public int label;
   public final SampleSync owner;

   public ListContinuation(SampleSync owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, while the lower bits keep the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.recomputePeaks(this);
   }
}
