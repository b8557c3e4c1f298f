/*
 * Holds four fixed pixel sides and ignores density and direction in every getter; equality, hash
 * and text all come from those four ints.
 */
package unnamed;

/**
 * Insets of fixed sizes in pixels, the same in either layout direction.
 */
public class InsetsValues implements InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return this.left;
    }

    @Override
    public final int getTop(Density density) {
        return this.top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return this.right;
    }

    @Override
    public final int getBottom(Density density) {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only other InsetsValues can be equal. Because equals is final, no subclass can widen it,
        // and other InsetsValue kinds with the same sides still differ.
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues values = (InsetsValues) other;
        return this.left == values.left && this.top == values.top && this.right == values.right && this.bottom == values.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: sides 0, 63, 0 and 126 hash to ((0*31 + 63)*31 + 0)*31 + 126, which is 60669.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
