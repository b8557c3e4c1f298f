/*
 * Session list helpers: e0 forwards to the text measurer, and t reads the track colours from the
 * theme and draws the preview on a canvas. PreviewDrawing makes two passes over the segments. The
 * first pass finds the bounding box of all points and the fastest speed. The second projects each
 * point into the box and draws lines between neighbouring points of the same segment, coloured by
 * colorOf. Segments are never joined to each other.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Session list statics under the name the compiled screens call them by: e0 the text measurer of
 * the composition (TextMeasurers.rememberTextMeasurer), t the small drawing of a track's preview.
 */
public final class nh0 {
    private nh0() {
    }

    public static TextLayoutFactory e0(int cacheSize, Composer composer, int changed, int mask) {
        return TextMeasurers.rememberTextMeasurer(cacheSize, composer, changed, mask);
    }

    /**
     * The track's preview segments (o53, their points PreviewPoints) drawn as lines fitted into the
     * modifier's box, north up, each point coloured by its speed (SPEED: the palette's slow,
     * medium and fast track colours against the fastest point) or by how far along the track it is
     * (DISTANCE: from the track colour to the history colour).
     */
    public static void t(List segments, g53 mode, ComposeModifier modifier, Composer composer, int changed) {
        // The theme local must hold a StateHolder4, and only its track colours are captured, once
        // when the composable runs rather than on each draw.
        TrackColors colors = ((StateHolder4) composer.consume(LocalTheme.KEY)).track;
        DrawHelpers.canvas(modifier, new PreviewDrawing(segments, mode, colors), composer, changed);
    }

    /** The drawing of t. */
    public static final class PreviewDrawing implements Function1 {
        public final List segments;
        public final g53 mode;
        public final TrackColors colors;

        public PreviewDrawing(List segments, g53 mode, TrackColors colors) {
            this.segments = segments;
            this.mode = mode;
            this.colors = colors;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            // Each bound starts at the far opposite extreme so the first point sets all four;
            // fastest starts at 0, so a negative speed never raises it.
            double minLatitude = Double.MAX_VALUE;
            double maxLatitude = -Double.MAX_VALUE;
            double minLongitude = Double.MAX_VALUE;
            double maxLongitude = -Double.MAX_VALUE;
            double fastest = 0.0;
            for (Object segment : segments) {
                for (Object item : ((o53) segment).a) {
                    PreviewPoint point = (PreviewPoint) item;
                    minLatitude = Math.min(minLatitude, point.point.latitude);
                    maxLatitude = Math.max(maxLatitude, point.point.latitude);
                    minLongitude = Math.min(minLongitude, point.point.longitude);
                    maxLongitude = Math.max(maxLongitude, point.point.longitude);
                    fastest = Math.max(fastest, point.speed);
                }
            }
            // A minimum still above the maximum means no point was seen, because there were no
            // segments or only empty ones, so nothing is drawn.
            if (minLatitude > maxLatitude) {
                return Unit.INSTANCE;
            }
            long size = scope.getSize();
            // The packed size holds the width in its high 32 bits and the height in its low 32
            // bits.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            float stroke = scope.toPx(1.5f);
            // Longitude shrinks with the cosine of the latitude, so the track keeps its shape.
            double eastScale = Math.cos(Math.toRadians((minLatitude + maxLatitude) / 2.0));
            // The 1e-9 floor keeps a single point, or a track running straight north-south or
            // east-west, from dividing by zero below.
            double spanEast = Math.max((maxLongitude - minLongitude) * eastScale, 1e-9);
            double spanNorth = Math.max(maxLatitude - minLatitude, 1e-9);
            // One scale for both axes keeps the track's shape, and the tighter axis decides it,
            // leaving one stroke of margin on each side. For example, a 200 by 100 px box with a 2
            // px stroke and spans of 0.02 east and 0.01 north gives 196/0.02 = 9800 and 96/0.01 =
            // 9600, so the scale is 9600.
            double scale = Math.min((width - 2 * stroke) / spanEast, (height - 2 * stroke) / spanNorth);
            // left and top centre the scaled track in the box. With a scale of 9600 the track is
            // 192 px wide and 96 px high, so left is 4 and top is 2.
            float left = (float) ((width - spanEast * scale) / 2.0);
            float top = (float) ((height - spanNorth * scale) / 2.0);
            for (Object segment : segments) {
                List points = ((o53) segment).a;
                // previous starts again for each segment, so no line ever joins two segments; its
                // starting 0 is never drawn, because i is 0 then.
                long previous = 0L;
                for (int i = 0; i < points.size(); i++) {
                    PreviewPoint point = (PreviewPoint) points.get(i);
                    float x = left + (float) ((point.point.longitude - minLongitude) * eastScale * scale);
                    // y grows downwards, so latitude is measured down from maxLatitude, which puts
                    // north at the top.
                    float y = top + (float) ((maxLatitude - point.point.latitude) * scale);
                    long at = Meters.pack(x, y);
                    // Each line runs from the previous point to this one in this point's colour.
                    // The first point of a segment draws nothing unless it is the segment's only
                    // point, and then a dot with the stroke as its radius marks it.
                    if (i > 0) {
                        DrawScope.drawLine(scope, colorOf(point, fastest), previous, at, stroke, 1, null, 1.0f, 32);
                    } else if (points.size() == 1) {
                        DrawScope.drawCircle(scope, colorOf(point, fastest), stroke, at, 1.0f, null, 16);
                    }
                    previous = at;
                }
            }
            return Unit.INSTANCE;
        }

        private long colorOf(PreviewPoint point, double fastest) {
            if (mode == g53.SPEED) {
                // share is the speed as a fraction of the fastest; when no point moved, every
                // point gets the slow colour.
                float share = fastest > 0.0 ? (float) (point.speed / fastest) : 0.0f;
                // Below half, the colour blends from slow to medium, and from half up it blends
                // from medium to fast, each half stretched to 0 through 1. For example, a share of
                // 0.75 lands halfway between medium and fast.
                return share < 0.5f ? ColorUtils.lerp(colors.slowColor, colors.mediumColor, share * 2.0f)
                        : ColorUtils.lerp(colors.mediumColor, colors.fastColor, share * 2.0f - 1.0f);
            }
            // Any mode other than SPEED blends by progress exactly as the point gives it.
            return ColorUtils.lerp(colors.trackColor, colors.historyColor, point.progress);
        }
    }
}
