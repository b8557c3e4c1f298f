/*
 * Modifier element base that routes create to getTarget and update to setTarget, leaving both to
 * subclasses.
 */
package unnamed;

public abstract class TargetHolderBase extends ModifierNodeElement {
   public abstract ModifierNode getTarget();

   public abstract void setTarget(ModifierNode node);

   @Override
   public final ModifierNode create() {
      return getTarget();
   }

   @Override
   public final void update(ModifierNode node) {
      setTarget(node);
   }
}
