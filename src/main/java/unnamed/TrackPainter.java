/*
 * Draws each segment of a track buffer as one path, stroked twice: a wider outline-coloured
 * stroke, then the accent stroke on top. The last point drawn across all segments becomes a dot in
 * the same two layers. Buffer points are offset by trackOrigin and mapped to the screen through
 * the viewport, and the timestamp cuts each segment off.
 */
package unnamed;

/**
 * The recorded track on the navigation map.
 */
public final class TrackPainter {
    private TrackPainter() {
    }

    /**
     * Draws the track's segments as lines in accentColor over an outline in lineColor, and its
     * latest point as a dot. The buffer's points are metres on its own plane, which lies at
     * trackOrigin on the map's plane. Points recorded after timestamp are left out, so a replay
     * shows the track only as far as it has got.
     */
    public static void drawTrack(DrawingScope scope, Viewport viewport, LocalPoint trackOrigin, TrackBuffer track, long timestamp,
            long lineColor, long accentColor) {
        float width = scope.toPx(3.0F);
        // The outline is the line width plus one halo width on each side, so it shows on both
        // edges of the accent line.
        float outline = width + 2.0F * DrawHelpers.haloWidth(scope, width);
        // last holds the packed screen position of the most recent point drawn, kept across
        // segments, so the dot marks the newest visible point of the whole track.
        long last = 0L;
        boolean any = false;
        for (int segment = 0; segment < track.segmentCount; segment++) {
            int start = track.segmentStart(segment);
            // segmentEnd is inclusive, so one is added to get an exclusive bound for the loop.
            int end = track.segmentEnd(segment) + 1;
            ShapePath path = PathFactory.create();
            int drawn = 0;
            // The loop stops at the first point later than timestamp, so nothing after that point
            // in the segment is drawn.
            for (int index = start; index < end && track.times[index] <= timestamp; index++) {
                long point = viewport.toScreen(new Offset(trackOrigin.x + track.xs[index], trackOrigin.y + track.ys[index]));
                if (drawn == 0) {
                    path.moveTo(Meters.x(point), Meters.y(point));
                } else {
                    path.lineTo(Meters.x(point), Meters.y(point));
                }
                drawn++;
                last = point;
                any = true;
            }
            // A segment with only one visible point makes no line, but that point can still become
            // the dot.
            if (drawn > 1) {
                // Round caps and joins (cap 1, join 1) keep a track of short steps smooth.
                DrawingScope.drawPath(scope, path, lineColor, 0.0F, new StrokeSpec(outline, 0.0F, 1, 1, null, 18), 4);
                DrawingScope.drawPath(scope, path, accentColor, 0.0F, new StrokeSpec(width, 0.0F, 1, 1, null, 18), 4);
            }
        }
        if (any) {
            // Drawn only when at least one point passed the time cut; otherwise last would still
            // be 0.
            DrawingScope.drawCircle(scope, lineColor, outline, last, 0.0F, null, 120);
            DrawingScope.drawCircle(scope, accentColor, width, last, 0.0F, null, 120);
        }
    }
}
