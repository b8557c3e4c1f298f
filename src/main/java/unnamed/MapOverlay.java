/*
 * Base for a placeable whose origin packs two ints: x in the high 32 bits and y in the low 32.
 * Setting origin or scale to a different value reruns recalculate. That method clamps both halves
 * through Constraints against scale into width and height, then stores half of each difference,
 * packed the same way, in center. width and height stay 0 until a setter changes a value.
 */
package unnamed;

public abstract class MapOverlay {

  public long origin;
  public long scale;
  public int width;
  public int height;
  public long center;
  /** Placed last as part of a scroll container's content (Scope2.register), not by itself. */
  public boolean placedWithScroll;

  public MapOverlay() {
    this.origin = 0L;
    this.scale = Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY);
    this.center = 0L;
  }

  public abstract int hitTest(AlignmentLine modifier);

  /** hitTest: where the alignment line lies in this placeable, Integer.MIN_VALUE where it has none. */
  public final int getAlignmentOffset(AlignmentLine line) {
    return hitTest(line);
  }

  public abstract void draw(long position, float zIndex, Transform block);

  public Object getExtra() {
    return null;
  }

  public int getX() {
    return (int) (this.origin >> 32);
  }

  public int getY() {
    return (int) (this.origin & 4294967295L);
  }

  public final void setOrigin(long origin) {
    if (this.origin != origin) {
      this.origin =
          origin;
      this.recalculate();
    }
  }

  public final void setScale(long scale) {
    if (this.scale != scale) {
      this.scale =
          scale;
      this.recalculate();
    }
  }

  public final void recalculate() {
    long scale = this.scale;
    this.width =
        Constraints.constrainWidth(
            scale,
            (int)
                (this.origin
                    >> 32));
    int height =
        Constraints.constrainHeight(
            scale,
            (int)
                (this.origin
                    & 4294967295L));
    this.height = height;
    int width = this.width;
    long origin = this.origin;
    // Example: origin (100, 50) clamped to width 80 and height 50 gives center (-10, 0). Masking
    // the low half keeps a negative y from spilling into the x half.
    this.center =
        (long)
                ((width - (int) (origin >> 32))
                    / 2)
    << 32
    | (long)
            ((height - (int) (origin & 4294967295L))
                / 2)
        & 4294967295L;
  }
}
