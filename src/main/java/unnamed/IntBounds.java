package unnamed;

/**
 * Mutable holder; nothing here keeps count within bounds.length.
 */
public final class IntBounds {
   public int[] bounds;
   public int count;
}
