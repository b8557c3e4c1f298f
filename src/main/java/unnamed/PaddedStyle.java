/*
 * Immutable set of four edge paddings with value equality, so two styles holding the same numbers
 * compare equal and hash alike. Each edge is its own field, so an editor can replace one edge and
 * copy the other three unchanged.
 */
package unnamed;

/** A style's four paddings, in dp, as the style editor overrides them edge by edge (PaddingSetter). */
public final class PaddedStyle {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddedStyle(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddedStyle)) {
            return false;
        }
        PaddedStyle that = (PaddedStyle) other;
        // Float.compare differs from ==: NaN equals NaN, and 0f does not equal -0f.
        return Float.compare(this.start, that.start) == 0 && Float.compare(this.top, that.top) == 0 && Float.compare(this.end, that.end) == 0
                && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the edges in the order start, top, end, bottom with multiplier 31.
        // Float.hashCode also tells 0f from -0f, so this stays consistent with equals.
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }
}
