/*
 * Computes a child's vertical offset from a bias between -1 and 1 by interpolating linearly across
 * the free space.
 */
package unnamed;

/**
 * Where a line of one height goes in a space: bias -1 at the top, 0 centred, 1 at the bottom.
 */
public class VerticalAlignment implements BoxAlignment, ag {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        // For size 20 in space 100, bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80. A size
        // of 21 at bias 0 gives 39.5, which rounds to 40. A child larger than the space gets a
        // negative offset.
        return Math.round((space - size) / 2.0f * (1.0f + this.bias));
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, consistent with
        // Float.hashCode.
        return other instanceof VerticalAlignment && Float.compare(this.bias, ((VerticalAlignment) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
