/*
 * Continuation frame for StateMachine.resumeFrom. On resumption it stores the result, marks label,
 * and re-enters resumeFrom with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public StateMachine machine;
   public Object saved;
   public Object result;
   public int label;
   public final StateMachine owner;

   public OwnerContinuation(StateMachine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, while the lower bits keep the state
      // number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeFrom(null, this);
   }
}
