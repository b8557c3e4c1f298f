/*
 * Static helpers of several kinds. They cover nearest-point search on segments and polylines over
 * a local flat plane, text-size and clamp forwards, colour lookups, and a Compose row that picks
 * how a track preview is coloured. nearest calls nearestOnSegment once per edge and keeps the
 * closest result. unitSelector builds one clickable label per PreviewColoring value, and each
 * label wraps onChange in a Choice.
 */
package unnamed;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * The point of the segment a-b nearest to p, worked out on the plane that touches the globe at
     * a (exact enough for segments of a contour, a few hundred metres at most). A segment whose ends
     * coincide projects every point onto that one point.
     */
    public static Projection nearestOnSegment(GeoPoint p, GeoPoint a, GeoPoint b) {
        // Both vectors start at a, so the projection below is a plain dot product on the tangent
        // plane.
        Offset toEnd = GeoMath.eastNorth(a, b);
        Offset toPoint = GeoMath.eastNorth(a, p);
        double lengthSquared = toEnd.eastMeters * toEnd.eastMeters + toEnd.northMeters * toEnd.northMeters;
        // fraction is where the perpendicular from p falls along a-b, with 0 at a and 1 at b. A
        // zero-length segment skips the division and uses a.
        double fraction = lengthSquared == 0.0 ? 0.0
                : (toPoint.eastMeters * toEnd.eastMeters + toPoint.northMeters * toEnd.northMeters) / lengthSquared;
        // Clamping keeps the result on the segment. Example: with a-b 100 m east and p 150 m east
        // and 20 m north, fraction is 1.5 and is clamped to 1, giving b.
        fraction = Math.max(0.0, Math.min(1.0, fraction));
        // The nearest point is interpolated in degrees, with the longitude span normalized, and
        // its distance is then measured by haversine rather than on the plane.
        GeoPoint nearest = new GeoPoint(a.latitude + (b.latitude - a.latitude) * fraction,
                a.longitude + AngleMath.normalizeDegrees(b.longitude - a.longitude) * fraction);
        return new Projection(nearest, GeoMath.distanceMeters(p, nearest), fraction);
    }

    /**
     * The point of a line through points (for a closed one, with the edge back to its start)
     * nearest to position, with its distance; null when there are no points. A single point is
     * its own nearest point.
     */
    public static Projection nearest(GeoPoint position, java.util.List points, boolean closed) {
        if (points.isEmpty()) {
            return null;
        }
        if (points.size() == 1) {
            GeoPoint only = (GeoPoint) points.get(0);
            return new Projection(only, GeoMath.distanceMeters(position, only), 0.0);
        }
        // A closed line of three or more points gets one extra edge back to the start. Two points
        // always make a single edge, so the same segment is never checked twice. Example: four
        // points give 4 edges when closed and 3 when open.
        int edges = closed && points.size() > 2 ? points.size() : points.size() - 1;
        Projection nearest = null;
        for (int i = 0; i < edges; i++) {
            // The modulo wraps only on the closing edge, where it pairs the last point with the
            // first.
            Projection candidate = nearestOnSegment(position, (GeoPoint) points.get(i), (GeoPoint) points.get((i + 1) % points.size()));
            // Strict < keeps the earliest edge when two edges tie on distance.
            nearest = nearest == null || candidate.distance < nearest.distance ? candidate : nearest;
        }
        return nearest;
    }

    /** The colour at fraction t of a colour scale (ui's). */
    public static long colorAt(float t, ColorScale scale) {
        return scale.colorAt(t);
    }

    /** Text sizes in sp (packed TextUnits, ui's TextUnits) under the names callers use here. */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long f(int value) {
        return TextUnits.sp(value);
    }

    public static long dpToPx(int value) {
        return TextUnits.sp(value);
    }

    public static long spDecimal(double value) {
        return TextUnits.spDecimal(value);
    }

    /** value kept within min and max (MathUtils.clamp), as the scale's labels call it. */
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /**
     * The history card's choice of what its track preview's colours tell (PreviewColoring): two
     * options side by side, the chosen one in the accent; picking the other hands it to onChange.
     */
    public static void unitSelector(UnitSystem coloring, Transform onChange, ComposeModifier modifier, Composer composer, int changed) {
        // A null modifier falls back to DpUnit.INSTANCE, so callers may pass none.
        if (modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        // This group is balanced by the final end(false), and end(true) before it closes what
        // startNode opened. Any early return must close both.
        composer.startReplaceGroup(1600723600);
        // Strings and colours come from the composition locals, so the row follows the current
        // language and theme.
        ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getCatalog();
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The row spaces its labels 16 apart, centres them vertically and fills the modifier's
        // full width.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        // There is one label per PreviewColoring value in declaration order, and every value other
        // than SPEED gets the distance label.
        PreviewColoring[] options = PreviewColoring.values();
        for (int i = 0; i < options.length; i++) {
            PreviewColoring option = options[i];
            String label = option == PreviewColoring.SPEED ? strings.colorBySpeed() : strings.colorByDistance();
            // Each label is its own clickable holding a Choice. Clicking passes that label's
            // option to onChange even when the option is already chosen.
            ComposeModifier target = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, Position.Button, new Choice(onChange, option), 0), 0.0f,
                    6.0f);
            // The chosen option is drawn in chrome.primary and the others in chrome.mutedText, all
            // at 13 sp.
            TextComposableKt.text(label, target, option == coloring ? chrome.primary : chrome.mutedText, sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(true);
        composer.end(false);
    }

    /** A choice of the selector: onChange with its option. */
    public static final class Choice implements kotlin.jvm.functions.Function0 {
        public final Transform onChange;
        public final Object option;

        public Choice(Transform onChange, Object option) {
            this.onChange = onChange;
            this.option = option;
        }

        @Override
        public Object invoke() {
            // The option is fixed at construction, so each label's click always reports its own
            // option and returns whatever transform gives back.
            return this.onChange.transform(this.option);
        }
    }

    /**
     * ui's: the track's speed colour at fraction t of the speed range (0 slow, 0.5 medium, 1 fast),
     * blended between the two speed colours either side of it (ScenePainter's speed-coloured glyphs).
     */
    public static long blendColor(float t, TrackColors track) {
        // t outside [0, 1] is clamped first, so out-of-range values get the end colours.
        float fraction = Math.max(0.0f, Math.min(1.0f, t));
        // Each half is stretched back to a 0–1 blend. Example: t 0.25 gives halfway from slow to
        // medium, t 0.75 gives halfway from medium to fast, and 0.5 gives medium exactly through
        // this branch.
        if (fraction <= 0.5f) {
            return ColorUtils.lerp(track.slowColor, track.mediumColor, fraction * 2.0f);
        }
        return ColorUtils.lerp(track.mediumColor, track.fastColor, (fraction - 0.5f) * 2.0f);
    }
}
