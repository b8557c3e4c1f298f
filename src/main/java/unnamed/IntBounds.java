package unnamed;

/**
 * Mutable holder; nothing here keeps count within bounds.length.
 */
public final class IntBounds {
   public int[] bounds;
   public int count;

   /** As a rectangle in whole pixels (an anchor's bounds, a captured area): its edges. */
   public int left;
   public int top;
   public int right;
   public int bottom;

   public IntBounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /** The rectangle's top left corner, packed ints (x high). */
   public final long topLeft() {
      return ((long) this.left << 32) | (this.top & 0xffffffffL);
   }
}
