package unnamed;

/**
 * Element that exposes a target node and accepts node updates.
 */
public abstract class TargetHolderBase implements NodeElement {
   public abstract TargetNode getTarget();

   public abstract void update(TargetNode node);
}
