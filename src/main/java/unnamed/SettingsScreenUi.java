package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The navigation screen (the "navigation" destination's screen; SettingsScreenContent is its
 * restart). Its parameters, in the order the restart keeps them, carry what the screen shows and
 * what it can do; NavigationGraph hands them over (see there). What it shows now: whether the
 * location is known (asking for access, or waiting for the first fix, or the fix's accuracy and
 * speed), the recording (start and stop), the point picked on the map, and a file shared with
 * the app waiting to be opened. While the compass is on, the device's orientation is followed
 * (CoroutineStep 10).
 */
public final class SettingsScreenUi {
    public static final int KEY = -1089735164;
    public static final int STATUS_KEY = 1176209548;
    public static final int RECORDING_KEY = -300582951;
    public static final int POINT_KEY = 1938974351;
    public static final int FILE_KEY = 707116231;
    public static final int ACCESS_KEY = -1653118466;
    public static final int SEARCHING_KEY = 1305437728;
    public static final int FIX_KEY = -98512637;

    private SettingsScreenUi() {
    }

    public static final void build(boolean enabled, Function0 header, LocationSample2 body, ComposeModifier footer, LocationSample2 subtitle, GnssSnapshot colors,
            LocationState shape, Function0 leadingIcon, Double scale, Function0 trailingIcon, boolean expanded, Function0 overlay, ManualHeadingCalibration border,
            Transform onClick, Transform onLongClick, HeadingSource sizing, Function0 tint, Transform onDismiss, Instant timestamp, GnssSimulator padding,
            Long maxCount, Object animation, ImplicitSettings textStyle, boolean visible, RestoredRoute layout, Long startMillis, Long endMillis,
            long durationNanos, boolean clipped, Function0 background, GnssFixStatus theme, TrackBuffer spacing, int columns, LiveTrackStats alignment,
            Function2 onAction, Function0 iconOverride, Function2 onSecondary, boolean selected, int minWidth, int minCount, int minHeight, boolean wrapped,
            Double ratio, List items, boolean filtered, PointSet markerField, Transform startSpacing, Transform endSpacing, List contours, Function2 onSelect,
            Function0 shapeSpec, Object dimensions, Function3 motion, Function0 elevation, Uri imageUri, Function0 tintColor, Function2 onRefresh,
            Function0 fontFamily, Function0 contentDescription, Function0 accent, boolean dense, MapPoint modifier, LocationSample2 sizeSpec, Transform onDrag,
            boolean bordered, Function0 hint, Function0 caption, float alpha, boolean reversed, Transform onChanged, boolean active, int rowCount,
            Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        composer.startRestartGroup(KEY);
        // More arguments than the change flags can track: the screen runs whenever its scope does.
        if (composer.shouldExecute(changed & 1, true)) {
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            LocalizedStrings2 strings = texts.getProvider();
            ResourceStrings words = texts.getPalette();
            ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0);
            DestinationViews.startNode(composer, policy, footer);
            // The route walk's states (what it heads for, its stops, its progress): the walk card
            // moves them on, the map draws them.
            MutableState walkTarget = RouteWalkCard.remembered(null, composer);
            MutableState walkStops = RouteWalkCard.remembered(CollectionsKt.emptyList(), composer);
            MutableState walkProgress = RouteWalkCard.remembered(new RouteWalkProgress(0, SetsKt.emptySet(), 3), composer);

            composer.startReplaceGroup(STATUS_KEY);
            if (!enabled) {
                composer.startReplaceGroup(ACCESS_KEY);
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new DashboardText(strings.noLocationAccess(), null,
                        CollectionsKt.listOf(new Pair(words.allow(), header))), composer), composer);
                composer.end(false);
            } else if (body == null) {
                composer.startReplaceGroup(SEARCHING_KEY);
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new DashboardText(strings.searchingSatellites(), null, null), composer),
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(FIX_KEY);
                Float accuracy = body.horizontalAccuracyMeters;
                Float speed = body.speedMetersPerSecond;
                String accuracyText = accuracy != null ? String.format(Locale.ROOT, "%.0f m", accuracy) : null;
                // How far the picked point is, or nothing while none is picked.
                String distanceText = modifier != null
                        ? String.format(Locale.ROOT, "%.0f m", Double.valueOf(GeoMath.distanceMeters(body.coordinate, new GeoPoint(modifier.latitude, modifier.longitude))))
                        : "—";
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new SpeedDistanceContent(strings, accuracyText, distanceText,
                        speed != null ? speed.doubleValue() : 0.0), composer), composer);
                composer.end(false);
            }
            composer.end(false);

            composer.startReplaceGroup(RECORDING_KEY);
            if (active) {
                DestinationViews.card(ComposableLambdas.composableLambda(RECORDING_KEY, new DashboardText(null, null,
                        CollectionsKt.listOf(bordered ? new Pair(strings.finishRouteAction(), caption) : new Pair(strings.startRoute(), hint))), composer), composer);
            }
            composer.end(false);

            composer.startReplaceGroup(POINT_KEY);
            if (modifier != null && body != null) {
                // The picked point's name; letting it go closes the card (the status card above
                // tells how far it is).
                DestinationViews.card(ComposableLambdas.composableLambda(POINT_KEY, new DashboardText(modifier.name, null,
                        CollectionsKt.listOf(new Pair(words.close(), tint))), composer), composer);
                // A route to the point (iconOverride), while nothing records yet.
                if (iconOverride != null && !bordered) {
                    DestinationViews.card(ComposableLambdas.composableLambda(RouteWalkCard.START_KEY, new DashboardText(null, null,
                            CollectionsKt.listOf(new Pair(strings.routeToLabel(), iconOverride))), composer), composer);
                }
            }
            composer.end(false);

            // The route walk: layout the walked route, onSecondary what stores its stop, markerField the markers.
            RouteWalkCard.walk(strings, words, layout, body, theme, columns, rowCount, bordered, onSecondary, caption, markerField, walkTarget, walkStops,
                    walkProgress, composer);

            composer.startReplaceGroup(FILE_KEY);
            if (imageUri != null) {
                DestinationViews.card(ComposableLambdas.composableLambda(FILE_KEY, new DashboardText(imageUri.getLastPathSegment(), null,
                        CollectionsKt.listOf(new Pair(words.close(), tintColor))), composer), composer);
            }
            composer.end(false);
            // The map below the cards, filling the rest of the screen: the fix with the compass heading (scale), the markers and contours, the
            // picked point, the walked route and the recorded track (spacing); a tap picks a marker. It follows the fix (expanded) or shows
            // the centre kept (animation), and tells where a pan or a double tap took it (onDrag).
            MapPanel.navigationMap(body, markerField, contours, modifier, onClick, scale, (GeoPoint) animation, expanded, onDrag,
                    (Failure2) walkTarget.getValue(), (List) walkStops.getValue(), (RouteWalkProgress) walkProgress.getValue(), rowCount, spacing, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenContent(enabled, header, body, footer, subtitle, colors, shape, leadingIcon, scale, trailingIcon, expanded, overlay, border,
                    onClick, onLongClick, sizing, tint, onDismiss, timestamp, padding, maxCount, animation, textStyle, visible, layout, startMillis, endMillis,
                    durationNanos, clipped, background, theme, spacing, columns, alignment, onAction, iconOverride, onSecondary, selected, minWidth, minCount,
                    minHeight, wrapped, ratio, items, filtered, markerField, startSpacing, endSpacing, contours, onSelect, shapeSpec, dimensions, motion,
                    elevation, imageUri, tintColor, onRefresh, fontFamily, contentDescription, accent, dense, modifier, sizeSpec, onDrag, bordered, hint, caption,
                    alpha, reversed, onChanged, active, rowCount, changed, changed1, changed2, changed3, changed4, changed5, changed6);
        }
    }
}
