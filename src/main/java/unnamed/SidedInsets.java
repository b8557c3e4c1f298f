/*
 * Wraps another insets value and passes through only the sides whose bits are set in sides,
 * returning zero for the rest; which bit allows left or right depends on the layout direction.
 */
package unnamed;

/**
 * Insets kept only on some sides; the others are zero. The side bits: 8 left and 1 right in the
 * start position (4 right and 2 left for end), so 9 is the start side and 6 the end side, 10 left,
 * 5 right, 16 top, 32 bottom.
 */
public class SidedInsets implements InsetsValue {
    public final InsetsValue insets;
    public final int sides;

    public SidedInsets(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        // Left is allowed by bit 8 in Ltr and by bit 2 in Rtl. Example: sides 9 (8 plus 1) gives
        // the left inset in Ltr and the right inset in Rtl, the start side either way.
        int allowLeft = direction == LayoutDirection.Ltr ? 8 : 2;
        return (this.sides & allowLeft) != 0 ? this.insets.getLeft(density, direction) : 0;
    }

    @Override
    public final int getTop(Density density) {
        return (this.sides & 16) != 0 ? this.insets.getTop(density) : 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        // Right uses bit 4 in Ltr and bit 1 in Rtl, mirroring getLeft.
        int allowRight = direction == LayoutDirection.Ltr ? 4 : 1;
        return (this.sides & allowRight) != 0 ? this.insets.getRight(density, direction) : 0;
    }

    @Override
    public final int getBottom(Density density) {
        return (this.sides & 32) != 0 ? this.insets.getBottom(density) : 0;
    }

    @Override
    public final String toString() {
        return "(" + this.insets + " only " + this.sides + ")";
    }
}
