/*
 * Extends ContentDrawScope with short-named defaults and statics that forward to DrawScope's own
 * members, so drawing lambdas can use either name. The defaults only read the scope's size,
 * centre, density conversions and draw context. The statics take the scope as their first argument
 * and pass every other parameter, mask included, through unchanged.
 */
package unnamed;

/**
 * The draw scope as the compiled drawing lambdas name it. Its members are the draw scope's under
 * their compiled names: B draws a line, D0 a circle, d0 and u0 a rectangle, l0 a path, n0 a
 * rounded rectangle, p0 a line with a brush; k is the size, F turns dp into pixels, C0 pixels
 * into dp, a0 is the centre and L the draw context.
 */
public interface i70 extends ContentDrawScope {
    default long k() {
        return getSize();
    }

    /**
     * F and C0 are inverses: at density 2, F(8) gives 16 px and C0(16) gives 8 dp.
     */
    default float F(float dp) {
        return toPx(dp);
    }

    default float C0(float px) {
        return toDp(px);
    }

    default long a0() {
        return getCenter();
    }

    default DrawContext L() {
        return getDrawContext();
    }

    static void B(i70 scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }

    static void D0(i70 scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    static void d0(i70 scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }

    static void u0(i70 scope, Brush brush, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, brush, topLeft, size, alpha, style, mask);
    }

    static void l0(i70 scope, ShapePath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    /** l0 for a path handed as Path2: every such path is a ShapePath. */
    static void l0(i70 scope, Path2 path, long color, float alpha, Style style, int mask) {
        // Casting to ShapePath makes overload resolution pick the ShapePath version above, not
        // this one again.
        l0(scope, (ShapePath) path, color, alpha, style, mask);
    }

    static void n0(i70 scope, long color, long topLeft, long size, long radii, Style style, int mask) {
        DrawScope.drawRoundRect(scope, color, topLeft, size, radii, style, mask);
    }

    /**
     * Unlike B, this overload takes no cap argument, so the line's cap is left to
     * DrawScope.drawLine.
     */
    static void p0(i70 scope, Brush brush, long start, long end, float strokeWidth, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, brush, start, end, strokeWidth, pathEffect, alpha, mask);
    }
}
