package unnamed;

/**
 * Resumption frame for await. The sign bit on label marks a resumed call.
 */
public final class ResumeFrame extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendingSource this$0;

   public ResumeFrame(SuspendingSource source, Continuation2 completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.this$0.await(null, this);
      // Always reports suspended, whatever await returned.
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
