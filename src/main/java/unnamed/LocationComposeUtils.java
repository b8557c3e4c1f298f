/*
 * Holds unrelated static helpers. The location and sky helpers turn platform readings into the
 * program's fix and status types, interpolateCurve maps a signed value through a piecewise-linear
 * curve, and the composables and state helpers work through the Composer. The drawing helpers
 * unpack sizes and positions from longs whose high 32 bits hold x and low 32 bits hold y as float
 * bits.
 */
package unnamed;

import android.location.Location;
import android.os.Build;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class LocationComposeUtils {
    /** Strong satellites tracked this long without a fix are taken as a spoofed or jammed sky. */
    public static final long SPOOFED_AFTER_MILLIS = 60_000L;

    private LocationComposeUtils() {
    }

    /**
     * The platform's location as a fix, or null when it names no place on the globe (a provider
     * may hand out NaN or out-of-range coordinates while it starts). Readings the location does not
     * carry stay null.
     */
    public static LocationSample2 toLocationFix(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // The ranges are negated so that NaN fails both comparisons and is rejected: a latitude of
        // NaN or 91 returns null, while exactly 90 or -180 passes.
        if (!(latitude >= -90.0 && latitude <= 90.0) || !(longitude >= -180.0 && longitude <= 180.0)) {
            return null;
        }
        // MSL altitude is read only from SDK 34 and only when the location has it; otherwise it is
        // null.
        Double altitudeMsl = Build.VERSION.SDK_INT >= 34 && location.hasMslAltitude()
                ? Double.valueOf(location.getMslAltitudeMeters()) : null;
        // isMock exists from SDK 31; older versions ask isFromMockProvider for the same flag.
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        return new LocationSample2(
                new GeoPoint(latitude, longitude),
                location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null,
                altitudeMsl,
                location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null,
                location.hasVerticalAccuracy() ? Float.valueOf(location.getVerticalAccuracyMeters()) : null,
                location.hasBearing() ? Float.valueOf(location.getBearing()) : null,
                location.hasBearingAccuracy() ? Float.valueOf(location.getBearingAccuracyDegrees()) : null,
                location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null,
                location.hasSpeedAccuracy() ? Float.valueOf(location.getSpeedAccuracyMetersPerSecond()) : null,
                location.getTime(),
                location.getProvider(),
                mock,
                location.getElapsedRealtimeNanos(),
                location.hasElapsedRealtimeUncertaintyNanos() ? Double.valueOf(location.getElapsedRealtimeUncertaintyNanos()) : null);
    }

    /**
     * What the sky says about the fix: satellites used in it, none in view at all, strong
     * satellites tracked for a minute without a fix (a sky that is spoofed or jammed), or a fix
     * still being acquired.
     */
    public static GnssFixStatus computeFixStatus(GnssSnapshot snapshot) {
        // The order matters: any used satellite means a fix, and an empty sky is reported before
        // the overdue check is made.
        if (snapshot.countUsedSatellites() > 0) {
            return GnssFixStatus.ACQUIRED;
        }
        if (snapshot.satellites.isEmpty()) {
            return GnssFixStatus.SATELLITES_LOST;
        }
        Long overdue = snapshot.fixOverdueForMillis;
        // Exactly 60 000 ms overdue already counts, while 59 999 ms stays NOT_ACQUIRED; a null
        // overdue never gives SPOOFED.
        if (overdue != null && overdue.longValue() >= SPOOFED_AFTER_MILLIS) {
            return GnssFixStatus.SPOOFED;
        }
        return GnssFixStatus.NOT_ACQUIRED;
    }

    /**
     * A top-level destination of the root's nav host: the route is shown by composing content,
     * which receives the back stack entry.
     */
    public static void registerSidebarItem(NavHostScope scope, String route, Runner content) {
        // The destination takes what the scope's provider holds under "composable", together with
        // content, and the route is set on it before it is added.
        ConstraintHolder destination = new ConstraintHolder(scope.provider.get("composable"), content);
        destination.routeIndex.setRoute(route);
        scope.addDestination(destination);
    }

    /**
     * A state that always holds the value of the latest composition (rememberUpdatedState): an
     * effect started earlier reads the current value through it without being restarted.
     */
    public static MutableState rememberStateOf(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Written on every composition, the first included, so readers see the newest argument
        // while the state object stays the same.
        state.setValue(value);
        return state;
    }

    /**
     * The value on the curve through the points (sources[i], targets[i]) at source (its sign kept,
     * the curve read for its size): between two points on the line joining them, below the first
     * on the line from 0, above the last at the last point's ratio. sources must rise.
     */
    public static float interpolateCurve(float source, float[] sources, float[] targets) {
        float size = Math.abs(source);
        float sign = Math.signum(source);
        // binarySearch needs sources sorted ascending; an exact hit returns that point's target
        // with the sign put back.
        int index = java.util.Arrays.binarySearch(sources, size);
        if (index >= 0) {
            return sign * targets[index];
        }
        // A miss returns -(insertion point) - 1, so lower is the index of the last source below
        // size, or -1 when size lies below the first source.
        int lower = -(index + 1) - 1;
        int last = sources.length - 1;
        if (lower >= last) {
            // Past the last point the curve goes on as a line through the origin and that point:
            // sources {1, 2}, targets {10, 30} and source -4 give -4 * 15 = -60.
            return source * (targets[last] / sources[last]);
        }
        float startX = lower == -1 ? 0.0f : sources[lower];
        float startY = lower == -1 ? 0.0f : targets[lower];
        float endX = sources[lower + 1];
        float endY = targets[lower + 1];
        // With the same curve, source 1.5 gives lower 0, fraction 0.5 and 10 + 20 * 0.5 = 20.
        // Source 0.5 gives lower -1 and 0 + 10 * 0.5 = 5.
        float fraction = Math.max(0.0f, Math.min(1.0f, (size - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * fraction);
    }

    /** The changed flags spread for a restart (ChangedFlags.updateChangedFlags), under the name ContentWrapper2 calls. */
    public static int logger(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    /** The parcelables a saved state holds under key; a missing list fails the restore (MiscUtilsKt.throwMissingSavedState). */
    public static java.util.ArrayList getParcelableListExtra(String key, android.os.Bundle state) {
        java.util.ArrayList list = state.getParcelableArrayList(key);
        if (list == null) {
            // Only a missing list (null) goes to throwMissingSavedState; an empty list is returned
            // as it is.
            MiscUtilsKt.throwMissingSavedState(key);
        }
        return list;
    }

    /** A snapshot state holding value (the debug generators' message and counts). */
    public static <T> MutableState<T> wrapInState(T value) {
        return SnapshotMutableState.mutableStateOf(value);
    }

    /** The chunk of session sessionId at chunkIndex with the points encoder holds (RouteLoader.buildSegments). */
    public static SessionTrackChunk createMapFeature(TrackEncoder encoder, long sessionId, int chunkIndex) {
        return WeatherRepositoryKt.createChunk(encoder, sessionId, chunkIndex);
    }

    /** The direction of the text run at offset in a laid-out text (a selection's end records it). */
    public static WordRange getWordRangeAt(TextLayout layout, int offset) {
        // Only the character at offset decides: a right-to-left character gives Rtl, anything else
        // Ltr.
        return layout.paragraph.layout.isRtlCharAt(offset) ? WordRange.Rtl : WordRange.Ltr;
    }

    /**
     * A navigation arrow filling the draw area in color: a head pointing up, its two wings swept
     * back to the foot and notched at the middle, as the small navigation markers draw it.
     */
    public static void drawNavArrow(DrawScope scope, long color) {
        // The size is packed: the high 32 bits hold the width's float bits and the low 32 the
        // height's.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
        ShapePath arrow = PathFactory.create();
        // The points are fractions of the box: tip (0.5, 0.08), right foot (0.88, 0.92), notch
        // (0.5, 0.7), left foot (0.12, 0.92). A 100 by 100 box puts the tip at (50, 8).
        arrow.moveTo(width * 0.5f, height * 0.08f);
        arrow.lineTo(width * 0.88f, height * 0.92f);
        arrow.lineTo(width * 0.5f, height * 0.7f);
        arrow.lineTo(width * 0.12f, height * 0.92f);
        arrow.close();
        DrawScope.drawPath(scope, arrow, color, 1.0f, null, 60);
    }

    public static final int LINE_PANEL_KEY = 1364552400;

    /**
     * A small panel over the line being drawn (editor): an open line's length, a closed one's
     * perimeter and area (only the perimeter while it crosses itself), as the ruler measures it.
     * CompositeAction 0 restarts it.
     */
    public static void drawSatelliteItem(RouteEditor editor, Composer composer, int changed) {
        composer.startRestartGroup(LINE_PANEL_KEY);
        int dirty = changed;
        // When the caller passes no change bits for editor, the composer compares it itself: 4
        // marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(editor) ? 4 : 2;
        }
        // Skipping is possible only when editor is known to be unchanged ((dirty & 3) == 2);
        // otherwise the panel is built again.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ResourceStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
            DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
            Measurement measurement = editor.issues().measurement;
            String length = formatter.formatLongDistance(measurement.primaryValue);
            // An open line shows its length only. A closed line with secondaryValue null shows the
            // perimeter alone, and a closed line with an area shows the perimeter and the area
            // together.
            String text = !editor.chain().closed ? strings.distanceOnly(length)
                    : measurement.secondaryValue == null ? strings.distanceToFinish(length)
                    : strings.distanceRange(length, formatter.formatArea(measurement.secondaryValue.doubleValue()));
            PanelWidgets.statsText(text, DpUnit.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the restart block with the original changed flags, so a recomposition of this
            // scope calls back with the same editor.
            scope.block = new CompositeAction(editor, changed);
        }
    }

    /** ChangedFlags.updateChangedFlags, under the name the composable lambdas call it by. */
    public static int spreadBits(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    /** SnapshotMutableState.mutableStateOf, under another name the first commit's files use (restore-names.py). */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotMutableState.mutableStateOf(value);
    }

    /**
     * ui's: the arrow head that shows which way the track heads (the line-style glyphs of
     * ScenePainter): its tip at tip, length 2 x radius along heading (degrees clockwise from north,
     * so 90 points right), its two back corners spread radians either side of the way back; under
     * it the same arrow 1.5 times as large in the colour at glowAlpha, its glow.
     */
    public static void drawHeadingIndicator(i70 scope, long tip, float radius, double spread, double heading, long color, float glowAlpha) {
        // tip is packed the same way: x in the high 32 bits and y in the low 32.
        float x = Float.intBitsToFloat((int) (tip >> 32));
        float y = Float.intBitsToFloat((int) (tip & 0xffffffffL));
        // The back corners sit around the reverse of heading: heading 90 (pointing right) gives
        // back 270 degrees, so both corners lie left of the tip.
        double back = Math.toRadians(heading + 180.0);
        // The first pass draws the glow at 3 x radius, which is 1.5 times the arrow's 2 x radius;
        // the second draws the arrow, so the arrow lies on top.
        float[] sizes = {radius * 3.0F, radius * 2.0F};
        // The glow's alpha is the colour's own alpha scaled by glowAlpha, so full alpha with
        // glowAlpha 0.3 gives 0.3.
        long[] colors = {ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * glowAlpha, color), color};
        for (int i = 0; i < 2; i++) {
            // Screen y grows downwards: north (0 degrees) is -y, east (90) is +x.
            w6 path = z6.a();
            path.h(x, y);
            // Each corner lies sizes[i] from the tip along back -/+ spread: x adds the sine and y
            // subtracts the cosine.
            path.g(x + (float) (Math.sin(back - spread) * sizes[i]), y - (float) (Math.cos(back - spread) * sizes[i]));
            path.g(x + (float) (Math.sin(back + spread) * sizes[i]), y - (float) (Math.cos(back + spread) * sizes[i]));
            path.d();
            i70.l0(scope, path, colors[i], 0.0F, null, 60);
        }
    }

    /** The layout shows icon while a mouse is over it (PointerIconElement; Compose's pointerHoverIcon, as SegmentRenderer calls it). */
    public static UiModifier withPointerIcon(ComposeModifier modifier, PointerIconType icon) {
        return modifier.then(new PointerIconElement(icon));
    }
}
