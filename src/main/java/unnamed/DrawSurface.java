/*
 * Pure forwarders to DrawScope's statics that pass the mask on unchanged. Their defaults and bits
 * are exactly those of DrawScope.drawCircle and the colour form of DrawScope.drawLine, and the
 * class keeps no state.
 */
package unnamed;

/**
 * The drawing helpers with defaults (DrawScope's statics) under the name the sky map's radar
 * calls them by.
 */
public final class DrawSurface {
    private DrawSurface() {
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, Style style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, alpha, style, mask);
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, DashPathEffectHolder pathEffect, float alpha, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }
}
