/*
 * Draws two things over a list of segment paths on a drawing scope: end dots at the route's very
 * first and very last point, and dashed legs that bridge each gap between consecutive segments.
 */
package unnamed;

import java.util.List;

/**
 * The recorded route over its segments (SegmentPath: each segment's first and last screen point):
 * where the route starts and ends, and the legs it went without recording, between one segment's
 * end and the next one's start.
 */
public final class RoutePainter {
    public static final float END_RADIUS = 5.0f;
    public static final float LEG_WIDTH = 2.0f;

    private RoutePainter() {
    }

    /** A dot where the first segment starts and one where the last ends, in the route colour. */
    public static void drawRouteDefault(DrawingScope scope, List segments, StateHolder4 palette) {
        // No segments means nothing is drawn; with a single segment, both dots come from that
        // segment.
        if (segments.isEmpty()) {
            return;
        }
        List first = ((SegmentPath) segments.get(0)).points;
        List last = ((SegmentPath) segments.get(segments.size() - 1)).points;
        float radius = scope.toPx(END_RADIUS);
        DrawScope.drawCircle(scope, palette.map.routeColor, radius, ((Meters) first.get(0)).packed, 0.0f, null, 120);
        DrawScope.drawCircle(scope, palette.map.routeColor, radius, ((Meters) last.get(last.size() - 1)).packed, 0.0f, null, 120);
    }

    /** A dashed line over each gap between segments, in the paused colour at the alpha. */
    public static void drawRouteLegs(DrawingScope scope, List segments, StateHolder4 palette, float alpha) {
        // One dash effect is made per call and shared by every leg drawn.
        DashPathEffectHolder dashes = DashEffects.dashed(scope, 4.0f, 4.0f, 0.0f);
        // Starting at 1 pairs each segment with the one before it, so n segments give n - 1 legs
        // and a single segment gives none.
        for (int index = 1; index < segments.size(); index++) {
            List previous = ((SegmentPath) segments.get(index - 1)).points;
            List next = ((SegmentPath) segments.get(index)).points;
            // Each leg runs from the previous segment's last point to the next segment's first
            // point.
            long end = ((Meters) previous.get(previous.size() - 1)).packed;
            long start = ((Meters) next.get(0)).packed;
            DrawScope.drawLine(scope, palette.track.pausedColor, end, start, scope.toPx(LEG_WIDTH), 0, dashes, alpha, 16);
        }
    }
}
