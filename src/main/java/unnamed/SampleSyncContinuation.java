/*
 * Continuation frame for SampleSync.refresh. On resume it saves the result in second, sets the top
 * bit of first, and calls refresh on the owning SampleSync with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleSyncContinuation extends ContinuationImpl {
   public int first;
   public Object second;
   public SampleSync third;
   public final SampleSync owner;

   public SampleSyncContinuation(SampleSync owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.second = result;
      this.first |= Integer.MIN_VALUE;
      return this.owner.refresh(this);
   }
}
