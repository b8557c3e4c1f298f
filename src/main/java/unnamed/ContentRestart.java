/*
 * Calls CoroutineUtils.drawScrollableRange again with the eight stored values when recomposition
 * asks. The invoke method takes the composer from its first argument. The flags it passes come
 * from a fixed mask run through ChangedFlags.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restartable wrapper for the content composable that keeps its eight arguments for recomposition.
 */
// The first commit gave this class the name LayoutSpec, which its other files use for what a
// bring-into-view request (LayoutTransformer) shows; this one keeps the restart under its own name.
public final class ContentRestart implements Function2 {
   /**
    * Kept in constructor order, so invoke passes each value back in the same position.
    */
   public final int first;
   public final int second;
   public final int third;
   public final boolean fourth;
   public final Function2 fifth;
   public final Function2 sixth;
   public final Function0 seventh;
   public final ComposeModifier eighth;

   /**
    * The flags argument is ignored.
    */
   public ContentRestart(int first, int second, int third, boolean fourth, Function2 fifth, Function2 sixth, Function0 seventh, ComposeModifier eighth, int flags) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Constant change mask; editing the argument list may require adjusting this value.
      int changed = ChangedFlags.updateChangedFlags(1572865);
      // The cast of seventh to Supplier means that whatever is stored there must implement
      // Supplier as well as Function0; otherwise invoke throws ClassCastException.
      CoroutineUtils.drawScrollableRange(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, (Supplier) this.seventh, this.eighth, composer, changed);
      return Unit.INSTANCE;
   }
}
