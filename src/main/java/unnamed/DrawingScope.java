/*
 * Static helpers that pass a DrawingScope straight on to the matching DrawScope calls, with every
 * argument unchanged. Each plain name and its Default twin make exactly the same call, so either
 * may be used. Colours and points travel as packed longs, and style and mask are handed through as
 * given.
 */
package unnamed;

/**
 * The content draw scope under another name, with its callers' names for the drawing helpers.
 */
public interface DrawingScope extends ContentDrawScope {
    /**
     * The packed colour and center go through untouched; DrawScope does all the unpacking and
     * painting.
     */
    static void drawCircle(DrawingScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    /**
     * The dash effect holder may be null as far as this code goes; it is passed on as given.
     */
    static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }

    static void drawPath(DrawingScope scope, ShapePath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    static void drawPathDefault(DrawingScope scope, ShapePath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }

    /**
     * The VectorPath is cast to ShapePath before drawing, so any path passed here must also be a
     * ShapePath at run time or the cast throws.
     */
    static void drawPathDefault(DrawingScope scope, VectorPath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, (ShapePath) path, color, alpha, style, mask);
    }

    static void drawRect(DrawingScope scope, long color, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }
}
