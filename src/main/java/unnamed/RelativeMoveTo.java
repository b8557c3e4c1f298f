/*
 * Value object for a relative move by dx and dy. It is equal, and hashes the same, only when both
 * offsets match.
 */
package unnamed;

public final class RelativeMoveTo extends OptionFlags {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);

        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeMoveTo)) {
            return false;
        } else {
            RelativeMoveTo move = (RelativeMoveTo) other;
            // Float.compare makes two NaN offsets equal and keeps 0.0 distinct from -0.0, matching
            // Float.hashCode.
            if (Float.compare(this.dx, move.dx) != 0) {
                return false;
            } else {
                return Float.compare(this.dy, move.dy) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
