/*
 * Converts a ruler's coordinate from the from layout's space into the to layout's space. It builds
 * one point on the line, maps that point with localPositionOf, and reads back only the axis the
 * ruler measures.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A ruler: a line across a layout along one axis (Compose's HorizontalRuler / VerticalRuler),
 * whose position a layout provides to what it places (ModifierValueResolver looks it up).
 */
public final class ResolveScope {
    /** True for a horizontal line (its value is a y); false for a vertical one (an x). */
    public final boolean horizontal;
    /**
     * A derived ruler's calculation (placement scope, default value): it stands in for the lookup.
     */
    public final Function2 override;

    public ResolveScope(boolean horizontal, Function2 override) {
        this.horizontal = horizontal;
        this.override = override;
    }

    /**
     * The value, given in from's space, in to's space: the line's point at the middle of from is
     * carried across and its coordinate along the axis is read.
     */
    public final float resolve(float value, Coordinates from, Coordinates to) {
        long size = from.size();
        // The high 32 bits of the size are read as the x extent and the low 32 bits as the y
        // extent. For example, a horizontal ruler in a from layout 200 wide gets x = 100 and keeps
        // value as y.
        float x = this.horizontal ? (int) (size >> 32) / 2.0f : value;
        float y = this.horizontal ? value : (int) (size & 0xffffffffL) / 2.0f;
        // The two floats' raw bits are packed into one long, x in the high half and y in the low
        // half, which is the same layout the mapped result is read back in.
        long point = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        long moved = to.localPositionOf(from, point);
        // A horizontal ruler reads the low half (y) and a vertical ruler reads the high half (x).
        return Float.intBitsToFloat(this.horizontal ? (int) (moved & 0xffffffffL) : (int) (moved >> 32));
    }
}
