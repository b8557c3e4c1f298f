/*
 * Adds nothing to DrawStyle; its constructor passes all six arguments on in order.
 */
package unnamed;

/**
 * A stroke (DrawStyle) under the name the radar makes it by.
 */
public final class StrokeSpec extends DrawStyle {
    public StrokeSpec(float width, float miter, int cap, int join, DashPathEffectHolder pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
