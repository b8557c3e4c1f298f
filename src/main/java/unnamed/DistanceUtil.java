/*
 * Static helpers with no shared state: geometry on packed float pairs and GeoPoints, camera moves
 * on the map's states, sensor registration, Compose drawing, small icon and label composables, the
 * outlined text field layout, a track point row, and JSON error text. The composables emit into
 * the given Composer, so each startNode or startReplaceGroup must be closed by the end calls in
 * the order shown. Several methods only forward to another implementation under the name a caller
 * uses.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

/**
 * Statics the callers name DistanceUtil.x. Each part adds the members its callers use.
 */
public final class DistanceUtil {

    /** The rectangle at topLeft of that size (both packed floats, x or width high). */
    public static Bounds rect(long topLeft, long size) {
        // The size's width and height are added to left and top. For example, topLeft (10, 20) and
        // size (30, 5) give left 10, top 20, right 40, bottom 25.
        float left = Meters.x(topLeft);
        float top = Meters.y(topLeft);
        return new Bounds(left, top, left + Meters.x(size), top + Meters.y(size));
    }

    /** The outermost layout the coordinates lie in (their root): up the parents while there is one. */
    public static Coordinates rootOf(Coordinates coordinates) {
        // A coordinates object with no parent is returned as its own root.
        Coordinates root = coordinates;
        Coordinates parent = root.parentLayout();
        while (parent != null) {
            root = parent;
            parent = root.parentLayout();
        }
        return root;
    }
    private DistanceUtil() {
    }

    /**
     * A Saver that stores a value as a list (listSaver): save gives the list of saveable parts,
     * restore builds the value back from that list.
     */
    public static PropertyDescriptor saverOf(Function2 save, Function1 restore) {
        return new PropertyDescriptor(1, save, restore);
    }

    /** The distance between two points in metres (GeoMath's haversine); callers use all three names. */
    public static double distance(GeoPoint from, GeoPoint to) {
        // All three distance names go to GeoMath.distanceMeters, so they always agree.
        return GeoMath.distanceMeters(from, to);
    }

    public static double distanceBetween(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }

    public static double distanceMeters(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }

    /**
     * Metres per degree of arc at a latitude: the length of one degree of latitude on the WGS84
     * ellipsoid. A first guess for turning metres into the arc GeoMath.destinationByArc steps.
     */
    public static double metersPerDegree(double latitude) {
        double phi = Math.toRadians(latitude);
        // Worked: at latitude 0 both cosines are 1, giving 111132.954 - 559.822 + 1.175 =
        // 110574.307 m. At 90 degrees cos 180° is -1 and cos 360° is 1, giving 111693.951 m.
        // Because only cosines of even multiples appear, north and south latitudes give the same
        // value.
        return 111132.954 - 559.822 * Math.cos(2.0 * phi) + 1.175 * Math.cos(4.0 * phi);
    }

    /**
     * Metres per degree of arc between two points, as the distance the app measures with
     * (GeoMath.distanceMeters) divided by the central angle between them: dividing a wanted
     * distance by it gives the arc that measures exactly that distance.
     */
    public static double scaleBetween(GeoPoint from, GeoPoint to) {
        // By double division, a central angle of 0 makes the quotient NaN or infinite, so the two
        // points must be distinct.
        return GeoMath.distanceMeters(from, to) / GeoMath.centralAngleDegrees(from, to);
    }

    /** The packed offset (Meters) a map offset state holds. */
    public static long offsetOf(MutableState state) {
        // The state's value must be a non-null Meters; anything else throws ClassCastException or
        // NullPointerException.
        return ((Meters) state.getValue()).packed;
    }

    /**
     * Moves the map's camera to the rotation, offset and zoom given (ViewportUpdateTask: north up
     * at the present offset and zoom). The states are DragHandler's: the running camera animation
     * (a Job, cancelled first so it does not overwrite what is set here, as a gesture does), the
     * rotation, the offset and the zoom. The offset is turned by the rotation, and the grid settles
     * on the tick nearest the zoom.
     */
    public static void updateViewport(ZoomController grid, kotlinx.coroutines.CoroutineScope scope, MutableState animation, FloatStateHolder rotationState,
            MutableState offsetState, FloatStateHolder zoomState, float rotation, long offset, float zoomValue) {
        kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) animation.getValue();
        if (running != null) {
            running.cancel(null);
        }
        // The slot is cleared after cancelling, so a later call finds null and has nothing left to
        // cancel.
        animation.setValue(null);
        double radians = Math.toRadians(rotation);
        float x = Meters.x(offset);
        float y = Meters.y(offset);
        // Standard 2D rotation by the angle. Worked: rotation 90 with offset (10, 0) gives about
        // (0, 10), since cos 90° is about 0 and sin 90° is 1.
        float turnedX = (float) (x * Math.cos(radians) - y * Math.sin(radians));
        float turnedY = (float) (x * Math.sin(radians) + y * Math.cos(radians));
        rotationState.setFloatValue(rotation);
        offsetState.setValue(new Meters(Meters.pack(turnedX, turnedY)));
        zoomState.setFloatValue(zoomValue);
        // The grid's settling runs in the given scope, after the zoom state has been set to the
        // exact zoomValue.
        grid.animateToNearestTick(scope, zoomValue);
    }

    /**
     * Registers the listener for the sensor (at the rate the screens read sensors at) or removes it;
     * the flag keeps whether it is registered, so a repeated call changes nothing.
     */
    public static void setSensorActive(Ref.BooleanRef registered, SensorManager sensorManager, SensorEventListener listener, Sensor sensor, boolean active) {
        // Returning early when the flag already matches keeps a repeated activation from
        // registering the listener twice, and a deactivation from unregistering a listener that
        // was not added.
        if (active == registered.element) {
            return;
        }
        if (active) {
            // SENSOR_DELAY_UI is the platform rate meant for updating a user interface.
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            sensorManager.unregisterListener(listener, sensor);
        }
        // The flag is set only after the platform call returns, so if that call throws, the flag
        // keeps its old value.
        registered.element = active;
    }

    /**
     * A glyph step drawn over its halo (DrawingKt.drawShadowStep): the ring of the GNSS source pill
     * stays readable on the map under it.
     */
    public static void drawRing(DrawScope scope, long color, long haloColor, kotlin.jvm.functions.Function3 step) {
        DrawingKt.drawShadowStep(scope, color, haloColor, step);
    }

    /**
     * The plain ring of Kind's icons: a circle one dp wide around the centre that just fits the
     * smaller side.
     */
    public static void drawRing(DrawScope scope, long color) {
        float strokeWidth = scope.toPx(1.0f);
        // The radius is half the smaller side minus half the stroke, so the stroke's outer edge
        // touches the box. For example, 1 dp at density 3 is 3 px, and a 48 by 60 px box gives 24
        // - 1.5 = 22.5 px.
        float radius = FloatMath.minDimension(scope.getSize()) / 2.0f - strokeWidth / 2.0f;
        DrawScope.drawCircle(scope, color, radius, 0L, 0.0f, new DrawStyle(strokeWidth, 0.0f, 0, 0, null, 30), 12);
    }

    /**
     * A ring one dp wide around the centre whose radius is the smaller side over scale (2.4 for the
     * source pills, 4.8 for the small dot ring), as the dashed ring of Kind 19 is drawn.
     */
    public static void drawRingScaled(DrawScope scope, long color, float scale) {
        // Unlike the plain ring, half the stroke is not subtracted. For example, scale 2.4 on a 48
        // px box gives a radius of 20 px.
        float radius = FloatMath.minDimension(scope.getSize()) / scale;
        DrawScope.drawCircle(scope, color, radius, 0L, 0.0f, new DrawStyle(scope.toPx(1.0f), 0.0f, 0, 0, null, 30), 12);
    }

    /** A filled disc over the smaller side, around the centre. */
    public static void drawSolid(DrawScope scope, long color) {
        DrawScope.drawCircle(scope, color, 0.0f, 0L, 0.0f, null, 30);
    }

    /**
     * The session map and its panel (ScreenLayouts.sessionLayout, the same arguments) under the name
     * its restart lambda (SummaryScreenContent) calls it by.
     */
    public static void drawSummary(RouteState state, SessionRecord record, java.util.List markers, Palette palette, java.time.LocalDate today,
            Offset elevationOrigin, Function2 header, Transform timeText, Transform distanceText, kotlin.jvm.functions.Function0 onUnpick,
            Consumer onMeasure, Function2 footer, int reachedCount, double walkedMeters, Transform heightText, kotlin.jvm.functions.Function3 pointSheet,
            int pointCount, double heightSpan, kotlin.jvm.functions.Function0 onAfresh, float margin, DpValue sideWidth, float bottomPadding,
            boolean showLegend, int layoutMode, ComposeModifier modifier, Composer composer, int changed) {
        ScreenLayouts.sessionLayout(state, record, markers, palette, today, elevationOrigin, header, timeText, distanceText, onUnpick, onMeasure,
                footer, reachedCount, walkedMeters, heightText, pointSheet, pointCount, heightSpan, onAfresh, margin, sideWidth, bottomPadding,
                showLegend, layoutMode, modifier, composer, changed);
    }

    /** drawRing under the name LambdaTag's draw variants call it by. */
    public static void dispatchStep(DrawScope scope, long color, long haloColor, kotlin.jvm.functions.Function3 step) {
        drawRing(scope, color, haloColor, step);
    }

    /**
     * Side in dp of the icon and ruler button boxes. drawSurface uses half of it, 20, for the
     * background shape.
     */
    public static final float ICON_BUTTON_SIZE = 40.0f;

    /**
     * The ruler's glyph (a line with ticks, IconKind.CHART_BARS) filling the modifier's box, in the
     * tint (0: the palette's muted content colour): the contour editor card's leading mark.
     */
    public static void drawDivider(ComposeModifier modifier, long tint, Composer composer, int changed) {
        // A tint of 0 means no tint; only then is the theme read from LocalTheme.
        long color = tint != 0L ? tint : ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.CHART_BARS, color), composer, 0);
    }

    /**
     * The ruler's glyph as a divider mark: filling the modifier's box, in the tint (0: the
     * palette's muted content colour), dimmed when the part it divides is not enabled.
     */
    public static void drawLine(ComposeModifier modifier, boolean dimmed, long tint, Composer composer, int changed) {
        long color = tint != 0L ? tint : ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        if (dimmed) {
            // The dimming alpha is applied to whichever colour was chosen, so an explicit tint is
            // dimmed as well.
            color = ColorDefaults.withAlpha(Widgets.DISABLED_CONTENT_ALPHA, color);
        }
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.CHART_BARS, color), composer, 0);
    }

    /**
     * One of IconKind's glyphs (by its kind) filling the modifier's box, in the content colour,
     * dimmed when not enabled.
     */
    public static void Indicator(int kind, Composer composer, ComposeModifier modifier, boolean enabled) {
        // Unlike drawLine, no tint can be passed: the colour is always the theme's onSurface.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(new IconKind(kind),
                enabled ? color : ColorDefaults.withAlpha(Widgets.DISABLED_CONTENT_ALPHA, color)), composer, 0);
    }

    /**
     * An icon button: the content centred in a 40 dp box, on the colour when one is given, which
     * runs onClick when tapped; a disabled one is dimmed and ignores taps. The bits of defaults
     * leave arguments at their defaults: bit 1 the empty modifier, bit 2 no colour, bit 3 enabled.
     */
    public static void drawSurface(Supplier onClick, ComposeModifier modifier, long color, boolean enabled, Function2 content, Composer composer,
            int changed, int defaults) {
        // Each set bit overrides the value that was passed, so callers may pass placeholders for
        // defaulted arguments. For example, defaults 6 (bits 1 and 2) gives the empty modifier and
        // no background whatever modifier and colour arrived.
        if ((defaults & 2) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = 0L;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        // This replace group is closed by the final end(false). The end(true) before it closes the
        // box node opened by startNode, so the two ends must stay in this order.
        composer.startReplaceGroup(-1969024562);
        ComposeModifier box = SizeModifiers.size(modifier, ICON_BUTTON_SIZE);
        if (color != 0L) {
            box = DrawModifiers.background(box, color, ShapeDefaults.sizeShape(ICON_BUTTON_SIZE / 2.0f));
        }
        // Clickables.clickable receives the enabled flag, which is what makes a disabled button
        // ignore taps; the alpha below only changes how it looks.
        box = Clickables.clickable(box, enabled, null, Position.Button, onClick, 0);
        if (!enabled) {
            box = GraphicsLayers.alpha(box, Widgets.DISABLED_CONTENT_ALPHA);
        }
        // The box centres its content on both axes, so content smaller than 40 dp sits in the
        // middle.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), box);
        content.invoke(composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /**
     * A line in color over a wider one in haloColor, so it reads on any ground: through the points
     * (packed offsets, in pixels) and back to the first where points are given, else across the
     * middle of the area.
     */
    public static void drawPolylinePoints(DrawScope scope, long color, long haloColor, java.util.List points) {
        ShapePath path = new ShapePath(new android.graphics.Path());
        // With no points, a horizontal line is drawn at half the height across the full width. For
        // example, a 200 by 80 px area gives a line from (0, 40) to (200, 40), left open.
        if (points == null || points.isEmpty()) {
            float middle = Meters.y(scope.getSize()) / 2.0f;
            path.moveTo(0.0f, middle);
            path.lineTo(Meters.x(scope.getSize()), middle);
        } else {
            for (int i = 0; i < points.size(); i++) {
                // Each element must be a boxed Long holding a packed offset; any other element
                // type throws ClassCastException.
                long point = (Long) points.get(i);
                if (i == 0) {
                    path.moveTo(Meters.x(point), Meters.y(point));
                } else {
                    path.lineTo(Meters.x(point), Meters.y(point));
                }
            }
            // Closing adds the segment from the last point back to the first, which the
            // straight-line fallback does not get.
            path.close();
        }
        float width = scope.toPx(2.0f);
        // The halo is drawn first at twice the width, so with a 2 dp line, 1 dp of halo shows on
        // each side under the line drawn next.
        DrawScope.drawPath(scope, path, haloColor, 1.0f, new DrawStyle(width * 2.0f, 0.0f, 1, 1, null, 18), 4);
        DrawScope.drawPath(scope, path, color, 1.0f, new DrawStyle(width, 0.0f, 1, 1, null, 18), 4);
    }

    /**
     * The ruler's button: its glyph (a line with ticks) in a 40 dp box, in the content colour, that
     * runs action when tapped.
     */
    public static void showDistance(kotlin.jvm.functions.Function0 action, ComposeModifier modifier, Composer composer, int changed) {
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
        // Unlike drawSurface, there is no enabled flag: the clickable is always enabled and the
        // glyph is never dimmed.
        ComposeModifier box = Clickables.clickable(SizeModifiers.size(modifier, ICON_BUTTON_SIZE), true, null, Position.Button, action, 0);
        ColorUtils.ComposableBox(box, new CursorUtils.RowIcon(IconKind.CHART_BARS, color), composer, 0);
    }

    /** screens': a style's name as a label in the content colour, for a style that is on (DualModeAction's mode 0). */
    public static void enable(String name, ComposeModifier modifier, ComposeContext composer, int changed) {
        // The context must be a Composer; any other ComposeContext throws ClassCastException.
        Composer c = (Composer) composer;
        long color = ((StateHolder4) c.consume(LocalTheme.KEY)).chrome.onSurface;
        // The text is 14 sp. The zero, null and false arguments are the ones
        // DestinationViews.TEXT_DEFAULTS marks as left to their defaults.
        TextComposableKt.text(name, modifier, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
    }

    /** screens': a style's name as a dimmed label, for a style that is off (DualModeAction's other mode). */
    public static void disable(String name, ComposeModifier modifier, ComposeContext composer, int changed) {
        Composer c = (Composer) composer;
        // This differs from enable only in the colour: onSurface dimmed by
        // Widgets.DISABLED_CONTENT_ALPHA.
        long color = ColorDefaults.withAlpha(Widgets.DISABLED_CONTENT_ALPHA, ((StateHolder4) c.consume(LocalTheme.KEY)).chrome.onSurface);
        TextComposableKt.text(name, modifier, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
    }

    /**
     * The alpha a contour and its labels are drawn with on a session's map: full for one the walked
     * route passes (one of its markers is a route point), the palette's contour alpha otherwise.
     */
    public static float labelScale(StateHolder4 palette, java.util.Set routeIds, ItemModel item) {
        // The loop returns on the first id found among the route's ids, so one shared marker is
        // enough. An item with no ids always gets the palette's contour alpha.
        for (Object id : item.ids) {
            if (routeIds.contains(id)) {
                return 1.0f;
            }
        }
        return palette.map.contourAlpha;
    }

    /** A bar down the middle of the scope, from top to bottom (pixels). */
    public static void drawBar(DrawScope scope, long color, float top, float bottom) {
        // The high 32 bits of the packed size are the width's float bits, so a 100 px wide scope
        // puts the bar at x 50. The stroke is 2 dp.
        float centreX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
        DrawScope.drawLine(scope, color, Meters.pack(centreX, top), Meters.pack(centreX, bottom), scope.toPx(2.0f), 1, null, 0.0f, 480);
    }

    /** A filled dot in the middle of the scope, a fifth of its shorter side across. */
    public static void drawDot(DrawScope scope, long color) {
        DrawScope.drawCircle(scope, color, MathKt.proportion(scope, 0.1f), 0L, 0.0f, null, 124);
    }

    /**
     * The stops walked from from without those that add nothing: a stop reached where the walk
     * already stands (toCoordinate: where a stop is reached from a point) is dropped.
     */
    public static java.util.ArrayList thin(GeoPoint from, java.util.List stops, Function2 toCoordinate) {
        java.util.ArrayList kept = new java.util.ArrayList();
        // at starts at from, so when from is null the first stop is always kept.
        GeoPoint at = from;
        for (Object stop : stops) {
            GeoPoint next = (GeoPoint) toCoordinate.invoke(stop, at);
            // The threshold is 5 cm. at then moves to each stop's coordinate whether or not the
            // stop is kept, so each stop is measured from the one before it, not from the last
            // kept one. A run of 0.03 m steps is therefore dropped stop by stop.
            if (at == null || distance(at, next) >= 0.05) {
                kept.add(stop);
            }
            at = next;
        }
        return kept;
    }

    /** The outlined text field layout's group key (invokeContent). */
    public static final int FIELD_LAYOUT_KEY = -1213287540;

    /**
     * An outlined text field's layout (SubcomposeInvoker restarts it): the container behind; inside
     * the padding the label (told onLabelMeasured its size), then a row of the leading icon, the
     * prefix, the field with its placeholder, the suffix and the trailing icon, the field taking
     * what the others leave; the supporting content under all. A single-line field centres its row,
     * a longer one keeps it at the top. The placeholder shows while there is no label or the label
     * has moved up onto the outline (labelProgress 1). The label's position is the caller's; the
     * layout stacks it above the row.
     */
    public static void invokeContent(BiTransform textField, TriFunction placeholder, BiTransform label, BiTransform leading, BiTransform trailing,
            BiTransform prefix, BiTransform suffix, boolean singleLine, PanelState labelPosition, PanelStyle labelProgress, Transform onLabelMeasured,
            Runner container, BiTransform supporting, ContentPadding padding, Composer composer, int changed, int changed1) {
        // The restart group opened here is closed by endRestartGroup at the end. Every node and
        // replace group in between must close in order for the two to match.
        composer.startRestartGroup(FIELD_LAYOUT_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // The container is emitted first in the full-width box, so the padded column that follows
        // sits over it.
        container.invoke(composer, Integer.valueOf(0));
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), (PaddingValues) padding));
        // The label's box reports its size to onLabelMeasured through onResized. The slot keys run
        // from +1 to +8, and fieldSlot uses key + 100 for an absent slot, so no two groups share a
        // key.
        fieldSlot(label, FIELD_LAYOUT_KEY + 1, composer, LayoutModifiers.onResized(DpUnit.INSTANCE, onLabelMeasured));
        // Row items are spaced 4 dp apart; singleLine chooses vertical centring instead of top
        // alignment.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)),
                singleLine ? Alignments.CENTER_VERTICALLY : Alignments.TOP, composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        fieldSlot(leading, FIELD_LAYOUT_KEY + 2, composer, DpUnit.INSTANCE);
        fieldSlot(prefix, FIELD_LAYOUT_KEY + 3, composer, DpUnit.INSTANCE);
        // Weight 1 makes the field's box take the width left after the icons, prefix and suffix.
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), WeightModifier.createFilled(1.0f));
        textField.invoke(composer, Integer.valueOf(0));
        // The placeholder shows when there is no label or no progress to read, or once progress
        // reaches 1. While the label is mid-move, for example at progress 0.5, it stays hidden.
        if (placeholder != null && (label == null || labelProgress == null || labelProgress.labelProgress() >= 1.0f)) {
            composer.startReplaceGroup(FIELD_LAYOUT_KEY + 4);
            placeholder.invoke(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), composer, Integer.valueOf(0));
            composer.end(false);
        } else {
            // An empty group under a different key lets the composer tell the two branches apart
            // when the placeholder appears or disappears.
            composer.startReplaceGroup(FIELD_LAYOUT_KEY + 5);
            composer.end(false);
        }
        // Closes the weighted box that holds the text field and placeholder.
        composer.end(true);
        fieldSlot(suffix, FIELD_LAYOUT_KEY + 6, composer, DpUnit.INSTANCE);
        fieldSlot(trailing, FIELD_LAYOUT_KEY + 7, composer, DpUnit.INSTANCE);
        // These three close the row, the padded column and the container's box, in that order.
        // supporting then goes into the outer column below the box, and the last end(true) closes
        // that column.
        composer.end(true);
        composer.end(true);
        composer.end(true);
        fieldSlot(supporting, FIELD_LAYOUT_KEY + 8, composer, DpUnit.INSTANCE);
        composer.end(true);
        // When a scope comes back, its block redraws the layout with the same arguments through
        // SubcomposeInvoker.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubcomposeInvoker(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition, labelProgress,
                    onLabelMeasured, container, supporting, padding, changed, changed1);
        }
    }

    /** One of the field's optional parts in a box of its own (under the modifier), or nothing when it is not given. */
    private static void fieldSlot(BiTransform content, int key, Composer composer, ComposeModifier modifier) {
        // Present and absent slots open replace groups under different keys, so a slot that comes
        // and goes replaces its group rather than reusing the other branch's.
        if (content != null) {
            composer.startReplaceGroup(key);
            DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), modifier);
            content.invoke(composer, Integer.valueOf(0));
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(key + 100);
            composer.end(false);
        }
    }

    /**
     * Group key for writeTrackPoint's restart group.
     */
    public static final int TRACK_POINT_KEY = -1489052311;

    /**
     * One recorded point of a track as a row: its number, its time of day (with seconds when
     * withSeconds is set) and its label; the selected point's label is in the accent colour, a
     * dimmed one (not part of the kept track) in the muted colour. A restart draws it again through
     * TrackPointWriter.
     */
    public static void writeTrackPoint(ComposeModifier modifier, int pointId, long timestamp, String label, boolean selected, boolean withSeconds,
            boolean dimmed, Composer composer, int changed) {
        composer.startRestartGroup(TRACK_POINT_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), Paddings.padding(modifier, 16.0f, 6.0f));
        // The timestamp is epoch milliseconds shown in the device's default zone. For example, 0
        // shows 00:00 in UTC but 01:00 in a zone one hour ahead.
        java.time.LocalTime time = java.time.Instant.ofEpochMilli(timestamp).atZone(java.time.ZoneId.systemDefault()).toLocalTime();
        // HH is the 24-hour clock, so a point at 13:05:09 shows "13:05" or "13:05:09".
        String clock = java.time.format.DateTimeFormatter.ofPattern(withSeconds ? "HH:mm:ss" : "HH:mm").format(time);
        TextComposableKt.text("#" + pointId, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(clock, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // Dimmed takes precedence over selected: a dimmed point that is also selected gets the
        // muted colour.
        long labelColor = dimmed ? chrome.mutedText : selected ? chrome.primary : chrome.strongText;
        // One line, ended with an ellipsis: the overflow and line limit are given, the rest default.
        TextComposableKt.text(label, WeightModifier.createFilled(1.0f), labelColor, TextUnits.sp(15), null, 0L, null, null, 0L, 2, false, 1, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS & ~((1 << 12) | (1 << 14)));
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackPointWriter(modifier, pointId, timestamp, label, selected, withSeconds, dimmed, changed);
        }
    }

    /**
     * The session map's outline surface for a map of width by height pixels (OutlineSurfaceLambda's reference): the
     * snapshot geometry.createFeatureIndexSnapshot makes of the session's chain.
     */
    public static RouteSnapshot outlineSurface(OutlineSession session, GeoPoint origin, MapStrings strings, MarkerField markers, java.util.List places,
            java.util.List contours, MutableState pan, MutableFloatState rotation, MutableFloatState zoom, TrackBuffer track, HistoryStrings labels,
            MeasurementFormatter formatter, double walkedMeters, float width, float height) {
        // Each interface-typed argument is cast to the type createFeatureIndexSnapshot takes, so
        // each must be an instance of that type or the call throws ClassCastException.
        return geometry.createFeatureIndexSnapshot((SelectionState) session, origin, (StringResources4) strings, (PointSet) markers, places,
                contours, pan, (FloatStateHolder) rotation, (FloatStateHolder) zoom, track, (StringResources) labels, (DistanceFormatter) formatter,
                walkedMeters, width, height);
    }

    /**
     * Moves the map where its fit puts it (AutoSizeTextAction): the pan to offset and the zoom to zoomValue pixels
     * per metre, as updateViewport does. The offset is already turned by the map's rotation (rotationState's value,
     * rotation; OffsetCalculator turns it), so updateViewport turns it no further.
     */
    public static void drawAutoSizedText(ZoomController controller, kotlinx.coroutines.CoroutineScope scope, MutableValue animatedPan,
            ScalarSource rotationState, MutableValue panOffset, ScalarSource zoom, float rotation, long offset, float zoomValue) {
        // With rotation 0, updateViewport's turn leaves x and y exactly as they are, since cos 0
        // is 1 and sin 0 is 0, so the pan ends at this same offset.
        panOffset.setValue(new Meters(offset));
        updateViewport(controller, scope, (MutableState) animatedPan, (FloatStateHolder) zoom, (MutableState) panOffset, (FloatStateHolder) zoom,
                0.0f, offset, zoomValue);
    }

    // ---- the small icons of the ComposeLambda slots: each one of IconKind's glyphs, so that they tell apart ----

    /** The content colour of an icon: the tint, or (0) the palette's muted content colour. */
    private static long iconColor(long tint, Composer composer) {
        // The theme is read from LocalTheme only when no tint is given.
        return tint != 0L ? tint : ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
    }

    /** The main icon (a map pin) filling the modifier's box, in the tint (0: the muted content colour). */
    public static void drawPrimary(ComposeModifier modifier, long tint, Composer composer, int changed) {
        // Each of these icon methods is a ColorUtils.ComposableBox holding one IconKind's RowIcon;
        // only the kind and the colour source differ.
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.MAP_PIN, iconColor(tint, composer)), composer, 0);
    }

    /** The outlined mark (a target) filling the modifier's box, in the tint (0: the muted content colour). */
    public static void drawOutline(ComposeModifier modifier, long tint, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.TARGET, iconColor(tint, composer)), composer, 0);
    }

    /** The card icon (a clipboard) filling the modifier's box, in the muted content colour. */
    public static void drawCard(ComposeModifier modifier, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.CLIPBOARD, iconColor(0L, composer)), composer, 0);
    }

    /** The panel icon (a folded map) filling the modifier's box, in the tint (0: the muted content colour). */
    public static void drawPanel(ComposeModifier modifier, long tint, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.MAP_FOLD, iconColor(tint, composer)), composer, 0);
    }

    /** The badge icon (a flag) filling the modifier's box, in the tint (0: the muted content colour). */
    public static void drawBadge(ComposeModifier modifier, long tint, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.FLAG, iconColor(tint, composer)), composer, 0);
    }

    /** The surface icon (a sun) filling the modifier's box, in the tint (0: the muted content colour). */
    public static void drawSurface(ComposeModifier modifier, long tint, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.SUN_BRIGHT, iconColor(tint, composer)), composer, 0);
    }

    /**
     * The label icon (a pencil) filling the modifier's box, in the tint; bit 2 of defaults leaves
     * the tint at its default, the muted content colour.
     */
    public static void drawLabeled(ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Bit 2 overrides any tint that was passed with 0, which iconColor then resolves to the
        // theme colour.
        if ((defaults & 2) != 0) {
            tint = 0L;
        }
        ColorUtils.ComposableBox(modifier, new CursorUtils.RowIcon(IconKind.PENCIL, iconColor(tint, composer)), composer, 0);
    }

    /** The colours (ColorDefaults) as side-by-side stripes filling the modifier's box: the swatch icon. */
    public static void drawColored(ComposeModifier modifier, java.util.List colors, Composer composer, int changed) {
        ColorUtils.ComposableBox(modifier, new SwatchStripes(colors), composer, 0);
    }

    /**
     * A JSON error's message: where in the input it was found (offset, none when negative), the
     * path of the value being read, a hint, and the input itself, each only when given.
     */
    public static String formatError(int offset, String message, String path, CharSequence input, String hint) {
        // A negative offset leaves the message on its own. For example, offset 5 with message
        // "Expected ','" gives "Unexpected JSON token at offset 5: Expected ','".
        StringBuilder text = new StringBuilder(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
        // The parts follow in the order message, path, hint, input. The path stays on the first
        // line, while the hint and the input each start a new line.
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }

    /** Whether a 4x4 matrix (row after row) is the identity. */
    public static boolean isIdentity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            // Diagonal entries sit at indices 0, 5, 10 and 15, where i % 5 == 0, and must be
            // exactly 1; all others must be 0. Float comparison treats -0.0 as 0. The array needs
            // at least 16 entries, or the loop throws ArrayIndexOutOfBoundsException.
            if (matrix[i] != (i % 5 == 0 ? 1.0f : 0.0f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The error for a map whose key descriptor is neither primitive nor an enum: JSON writes map keys
     * as strings, so only those can be keys.
     */
    public static ValidationException createUnexpectedKindError(TypeDescriptor keyDescriptor) {
        // The message names the descriptor's name and kind, for callers to show when a map key's
        // kind is neither primitive nor enum.
        return new ValidationException("Value of type '" + keyDescriptor.getName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.");
    }
}
