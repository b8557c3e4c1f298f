package unnamed;

/**
 * Suspension frame for the owner's loadLabels; it holds the locals that must survive a suspend.
 */
public final class LazyContinuation extends SuspendFrame {
   public LabelData data;
   public Object result;
   public int label;
   public final LocalizedLabels owner;

   public LazyContinuation(LocalizedLabels owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, so loadLabels continues from its saved
      // label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadLabels(null, this);
   }
}
