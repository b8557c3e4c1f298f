/*
 * Adds nothing to DrawStyle; the constructor hands every argument to it unchanged.
 */
package unnamed;

/**
 * The stroke style under the name some drawing code gives it.
 */
public final class StrokeStyle extends DrawStyle {
    public StrokeStyle(float width, float miter, int cap, int join, DashPathEffectHolder pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
