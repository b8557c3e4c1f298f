/*
 * Resumes a suspended GuardedCollector.collect call: it stores the resumed result, sets the top
 * bit of label to mark re-entry, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultHolder extends ValueHolder {
   public Object result;
   public int label;
   public final GuardedCollector collector;

   public SuspendResultHolder(GuardedCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
