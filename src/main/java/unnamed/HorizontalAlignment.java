package unnamed;

/**
 * Where a column of one width goes in a space: bias -1 at the start, 0 centred, 1 at the end;
 * start and end follow the layout direction.
 */
public class HorizontalAlignment implements zf {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round((space - size) / 2.0f * (1.0f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && Float.compare(this.bias, ((HorizontalAlignment) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
