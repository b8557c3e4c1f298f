/*
 * Stateless element: every instance equals every other, creates ScaleNodes with scale 1, and
 * resets an existing node's scale to 1 on update.
 */
package unnamed;

final class ScaleNodeElement extends TargetHolderBase {
   public ScaleNodeElement() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ScaleNodeElement;
      }
   }

   @Override
   public final ModifierNode getTarget() {
      ScaleNode node = new ScaleNode();
      node.scale = 1.0F;
      return node;
   }

   @Override
   public final void setTarget(ModifierNode node) {
      ((ScaleNode) node).scale = 1.0F;
   }

   @Override
   public final int hashCode() {
      // Built only from constants, so all instances share one hash, which matches equals.
      int result = Float.hashCode(1.0F) * 31;
      return Boolean.hashCode(false) + result;
   }
}
