/*
 * Extends ContentDrawScope with two default accessors that forward to getSize and getDrawContext,
 * plus static helpers that pass their arguments unchanged to DrawScope's static drawing functions.
 * Several helpers are exact aliases: drawLine and drawBand$default, drawCircle and
 * drawRing$default, and drawRect and fillRect. The mask argument is passed straight through, so
 * its meaning is DrawScope's.
 */
package unnamed;

/**
 * The content draw scope under another name, with its callers' names for the drawing helpers:
 * drawBand and drawStroked draw lines, drawRing a circle, fillRect a rectangle.
 */
public interface PaintScope extends ContentDrawScope {
    /**
     * The same packed value getSize returns, with the width as float bits in the high 32 bits and
     * the height in the low 32 bits.
     */
    default long packedSize() {
        return getSize();
    }

    default DrawContext drawHost() {
        return getDrawContext();
    }

    static void drawLine(PaintScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }

    static void drawBand$default(PaintScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }

    /**
     * The brush form takes no cap argument, unlike the colour forms above.
     */
    static void drawStroked$default(PaintScope scope, Brush brush, long start, long end, float strokeWidth, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, brush, start, end, strokeWidth, pathEffect, alpha, mask);
    }

    static void drawCircle(PaintScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    static void drawRing$default(PaintScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    static void drawRect(PaintScope scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }

    static void fillRect(PaintScope scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }

    /** drawPath for a path held as a vector icon's path (VectorPath: a ShapePath). */
    static void drawPath(PaintScope scope, VectorPath path, long color, float alpha, Style style, int mask) {
        // The cast is what selects the ShapePath overload; without it this method would call
        // itself. A VectorPath that is not a ShapePath fails with ClassCastException.
        drawPath(scope, (ShapePath) path, color, alpha, style, mask);
    }

    static void drawPath(PaintScope scope, ShapePath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    /**
     * The only helper here that draws with a Brush and packed corner radii.
     */
    static void drawRoundRect(PaintScope scope, Brush brush, long topLeft, long size, long radii, Style style, int mask) {
        DrawScope.drawRoundRect(scope, brush, topLeft, size, radii, style, mask);
    }
}
