/*
 * Adds nothing to DrawStyle; every constructor argument is passed through unchanged.
 */
package unnamed;

/**
 * The stroke style as the compiled drawing lambdas name it.
 */
public final class rw2 extends DrawStyle {
    public rw2(float width, float miter, int cap, int join, DashPathEffectHolder pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
