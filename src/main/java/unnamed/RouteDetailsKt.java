/*
 * Builds the card as one modifier chain that ends in a canvas, and the canvas draws through a
 * Preview built from this call's arguments. Preview makes two passes over the same points: the
 * first finds the east and north bounds relative to the first point. The second projects each
 * point into the card and draws one line per consecutive pair.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The track preview of a history session's card (ScheduleItemContent): its sampled stretches
 * (SessionSummary.previewSegments: PreviewSegments of PreviewPoints) fitted into a card 178 dp
 * high with rounded corners, coloured as the coloring says (the speed's against the session's
 * highest speed, maxSpeed metres per second), a dashed muted line across each seam or break; a tap
 * runs onClick (the session's map opens). Where the card's correction is (resolveTarget).
 */
public final class RouteDetailsKt {
    public static final int KEY = -1917869600;
    public static final float HEIGHT = 178.0f;

    private RouteDetailsKt() {
    }

    /** margin keeps the track off the card's edges, in dp (12 when 0). */
    public static void routeDetails(List segments, double maxSpeed, UnitSystem coloring, ComposeModifier modifier, float margin, Supplier onClick,
            Composer composer, int changed) {
        if (modifier == null) {
            // A null modifier is replaced before any chaining, so the card's chain always has a
            // base.
            modifier = DpUnit.INSTANCE;
        }
        composer.startReplaceGroup(KEY);
        StateHolder4 theme = (StateHolder4) composer.consume(LocalTheme.KEY);
        Shape shape = ShapeDefaults.sizeShape(12.0f);
        // clip comes before the background and the canvas, so both the fill and the track lines
        // are cut at the 12 dp rounded corners.
        ComposeModifier card = Objects2.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), HEIGHT), shape);
        card = Clickables.clickable(DrawModifiers.background(card, theme.map.background, shape), true, null, Position.Button, onClick, 0);
        // A margin of 0 or less falls back to 12 dp; for example, -4 gives 12.
        DrawHelpers.canvas(card, new Preview(segments, maxSpeed, (PreviewColoring) coloring, margin > 0.0f ? margin : 12.0f, theme), composer, 0);
        composer.end(false);
    }

    /** The session's correction as a shift east and north (SessionDetailsCard.correctionOf), null where it has none. */
    public static Offset resolveTarget(SessionEntity session, SessionSummary summary, HourlyEntry record) {
        return SessionDetailsCard.correctionOf(session, record);
    }

    /** The preview's drawing. */
    public static final class Preview implements Function1 {
        public final List segments;
        public final double maxSpeed;
        public final PreviewColoring coloring;
        public final float margin;
        public final StateHolder4 theme;

        public Preview(List segments, double maxSpeed, PreviewColoring coloring, float margin, StateHolder4 theme) {
            this.segments = segments;
            this.maxSpeed = maxSpeed;
            this.coloring = coloring;
            this.margin = margin;
            this.theme = theme;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawingScope scope = (DrawingScope) scopeArg;
            List segments = this.segments;
            GeoPoint origin = null;
            double minX = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            for (Object segment : segments) {
                for (Object item : ((PreviewSegment) segment).points) {
                    GeoPoint point = ((PreviewPoint) item).point;
                    // Every offset is measured from the first point of the first non-empty
                    // segment, which sits at 0, 0.
                    if (origin == null) {
                        origin = point;
                    }
                    Offset at = GeoMath.eastNorth(origin, point);
                    minX = Math.min(minX, at.eastMeters);
                    maxX = Math.max(maxX, at.eastMeters);
                    minY = Math.min(minY, at.northMeters);
                    maxY = Math.max(maxY, at.northMeters);
                }
            }
            // With no points at all, whether from an empty list or only empty segments, the card
            // stays blank.
            if (origin == null) {
                return Unit.INSTANCE;
            }
            float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            float margin = scope.toPx(this.margin);
            // Pixels per metre come from the tighter axis, and spans under 10 m count as 10 m. For
            // example, a width of 300 px, a margin of 36 px and an east span of 200 m give 228 /
            // 200 = 1.14, unless the north fit is smaller.
            double scale = Math.min((width - 2.0f * margin) / Math.max(maxX - minX, 10.0d), (height - 2.0f * margin) / Math.max(maxY - minY, 10.0d));
            double middleX = (minX + maxX) / 2.0d;
            double middleY = (minY + maxY) / 2.0d;
            ColorSchemeSet colours = this.theme.accent;
            float stroke = scope.toPx(3.0f);
            DashPathEffectHolder dashes = CursorUtils.dashEffect(scope, 4.0f, 4.0f);
            long previous = 0L;
            boolean first = true;
            for (Object segment : segments) {
                boolean startOfSegment = true;
                for (Object item : ((PreviewSegment) segment).points) {
                    PreviewPoint point = (PreviewPoint) item;
                    Offset at = GeoMath.eastNorth(origin, point.point);
                    // The middle of the bounds goes to the card's centre; north is subtracted
                    // because screen y grows downward.
                    long screen = Meters.pack((float) (width / 2.0f + (at.eastMeters - middleX) * scale), (float) (height / 2.0f - (at.northMeters - middleY) * scale));
                    // The very first point only sets previous, so lines start from the second
                    // point.
                    if (!first) {
                        if (startOfSegment) {
                            // The first point of a later segment joins the last point of the
                            // segment before it with a thin dashed muted line instead of a
                            // coloured stroke.
                            DrawScope.drawLine(scope, this.theme.chrome.mutedText, previous, screen, scope.toPx(1.5f), 0, dashes, 1.0f, 64);
                        } else {
                            // SPEED gives speed over maxSpeed, capped at 1, or 0 when maxSpeed is
                            // 0 or less. For example, 3 over 6 m/s gives 0.5, halfway from red to
                            // green. Any other coloring uses the point's progress.
                            float share = this.coloring == PreviewColoring.SPEED ? (float) (this.maxSpeed > 0.0d ? Math.min(1.0d, point.speed / this.maxSpeed) : 0.0d)
                                    : point.progress;
                            DrawScope.drawLine(scope, ColorUtils.lerp(colours.red, colours.green, share), previous, screen, stroke, 1, null, 1.0f, 96);
                        }
                    }
                    // previous is not reset per segment, which is what lets the seam line reach
                    // across segments.
                    previous = screen;
                    first = false;
                    startOfSegment = false;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
