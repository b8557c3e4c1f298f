/*
 * Modifier element whose node is whatever the TargetOwner holds: getTarget and hashCode read
 * owner.node on each call. Equality is by identity only, so two holders for one owner are unequal
 * but share a hash.
 */
package unnamed;

public final class TargetHolder extends TargetHolderBase {
   public final TargetOwner second;

   public TargetHolder(TargetOwner owner) {
      this.second = owner;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final ModifierNode getTarget() {
      return this.second.node;
   }

   @Override
   public final int hashCode() {
      return this.second.node.hashCode();
   }

   @Override
   public final void setTarget(ModifierNode node) {
      // Only checks that the node has the expected type.
      TargetNodeImpl typedNode = (TargetNodeImpl)node;
   }
}
