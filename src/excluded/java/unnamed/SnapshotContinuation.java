/*
 * Resumable frame for WeatherRepository2.fetchSnapshot, with public start, end, step, index and
 * SnapshotEntry fields that fetchSnapshot can read and write. Resuming it stores the result, sets
 * the sign bit of label and calls fetchSnapshot again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SnapshotContinuation extends ContinuationImpl {
   public long spilledStart;
   public long spilledEnd;
   public long spilledStep;
   public int spilledIndex;
   public SnapshotEntry spilledSnapshot;
   public Object result;
   public int label;
   public final WeatherRepository2 this$0;

   public SnapshotContinuation(WeatherRepository2 repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Whatever fetchSnapshot returns, whether a value or a suspend marker, goes straight back to
      // the caller.
      return this.this$0.fetchSnapshot(0L, 0L, 0L, this);
   }
}
