/*
 * Adds aliases of ContentDrawScope members and two static helpers. Each helper passes every
 * argument, mask included, unchanged to the matching DrawScope method, so any default handling
 * belongs to DrawScope. drawContext and center read the scope's current values at each call.
 */
package unnamed;

/**
 * The content draw scope under another name, with its callers' names for the size, the centre,
 * the draw context and the drawing helpers.
 */
public interface CanvasScope extends ContentDrawScope {
    default DrawContext drawContext() {
        return getDrawContext();
    }

    default long center() {
        return getCenter();
    }

    static void drawLineDefault(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }

    static void drawPathDefault(CanvasScope scope, ShapePath path, long color, float alpha, Style style, int mask) {
        DrawScope.drawPath(scope, path, color, alpha, style, mask);
    }
}
