/*
 * Static drawing and composable helpers for the map screens. drawShadowStep and drawBase draw a
 * glyph twice, halo first, and orientationSelector and paintBox emit composables. viewOf,
 * meanScale, resolveRoute and routeSnapshot turn the map's pan, rotation and zoom state into a
 * ViewTransform and a snapshot of tap targets. fitViewport derives a zoom and pan that fit given
 * points, and confirmDialog shows a dialog. The view helpers read state values at call time and
 * keep nothing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Drawing statics that the code reaches through this name; other parts add theirs.
 */
public class DrawingKt {
    protected DrawingKt() {
    }

    /**
     * Draws a glyph step (a Function3 of draw scope, boxed colour and extra stroke width) twice:
     * first widened in the halo colour, then in its own colour over it, so it stays readable on
     * any background.
     */
    public static void drawShadowStep(DrawScope scope, long color, long haloColor, Function3 step) {
        // The halo pass runs first with 1.2 dp of extra width, then the plain pass with none, so
        // the coloured glyph lies over a rim of the halo colour.
        step.invoke(scope, new ColorDefaults(haloColor), scope.toPx(1.2f));
        step.invoke(scope, new ColorDefaults(color), 0.0f);
    }

    /** The disc of a sun glyph; a halo pass widens it by half the extra stroke width. */
    public static void drawBase(DrawScope scope, long center, float radius, long color, float extraWidth) {
        // Mask 120 sets bits 8 and 16, so the 0 alpha and null style passed here become opaque and
        // filled. The radius grows by half the extra width, which adds 0.6 dp in the halo pass.
        DrawScope.drawCircle(scope, color, radius + extraWidth / 2.0f, center, 0.0f, null, 120);
    }

    /** The distance in metres between two points. */
    public static double distance(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }

    public static final int ORIENTATION_KEY = -1795140021;

    /** The orientation button's glyphs, in MapOrientation's order. */
    public static final String[] ORIENTATION_GLYPHS = {"N", "\u21e1", "\ud83e\udded", "\u2b06", "\u2600"};

    /**
     * The sky map's orientation button (top right of the card): the glyph of the chosen orientation,
     * turned against the disk's turn (turn gives it in degrees) the way a compass needle keeps to
     * north; in the accent colour while the disk was turned by hand, when a tap gives the disk back
     * to its orientation. Bits of defaults: 16 leaves the modifier out, 32 the glyph size (16 sp).
     */
    public static void orientationSelector(MapOrientation orientation, Function0 turn, boolean turnedByHand, Function0 onClick, ComposeModifier modifier,
            Integer size, Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 32) != 0) {
            size = 16;
        }
        composer.startRestartGroup(ORIENTATION_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        float degrees = ((Number) turn.invoke()).floatValue();
        // The caller's modifier is wrapped by clickable first, then padding (6, 2), then a
        // rotation by minus the turn, so the glyph turns back against the disk; a disk turned 30
        // degrees rotates it by −30.
        ComposeModifier button = GraphicsLayers.rotate(Paddings.padding(Clickables.clickable(modifier, true, null, null, onClick, 0), 6.0f, 2.0f), -degrees);
        // The glyph is picked by the orientation's ordinal, so the array needs one entry per
        // MapOrientation value, in the enum's order.
        TextComposableKt.text(ORIENTATION_GLYPHS[orientation.ordinal()], button, turnedByHand ? chrome.primary : chrome.strongText, TextUnits.sp(size.intValue()),
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        RestartScope scope = composer.endRestartGroup();
        // When a scope comes back, its block reruns this call with modifier and size already
        // defaulted and defaults still set, so a rerun applies the same defaults again.
        if (scope != null) {
            scope.block = new DeferredCall(orientation, turn::invoke, turnedByHand, onClick::invoke, modifier, size, changed, defaults);
        }
    }

    /** A box the modifier sizes, painted all over in the colour (a swatch of it). */
    public static void paintBox(UiModifier modifier, long color, Composer composer, int changed) {
        // The background modifier is materialized against the composer before the node is emitted,
        // so the node receives an already resolved modifier.
        ComposeModifier painted = ModifierMaterializer.materialize(composer, DrawModifiers.background(modifier, color, RectangleShape.INSTANCE));
        TextComposableKt.childlessNode(composer, painted);
    }

    /**
     * The session map's view of the track's plane: rotated by rotation degrees, zoom pixels per
     * metre, the plane's origin pan pixels off the middle of a map width by height pixels.
     */
    public static ViewTransform viewOf(MutableState pan, FloatSource rotation, FloatSource zoom, float width, float height) {
        // The plane's origin sits at the map's middle plus the pan; a 400 × 800 map with pan (10,
        // −20) puts it at (210, 380).
        return new ViewTransform(rotation.value(), zoom.value(), Meters.plus(Meters.pack(width / 2.0f, height / 2.0f), meanScale(pan)));
    }

    /** Where the session map has the track's plane's origin, in pixels off the map's middle (the pan's state holds Meters). */
    public static long meanScale(MutableState pan) {
        // The state must hold a Meters; any other value throws ClassCastException.
        return ((Meters) pan.getValue()).packed;
    }

    /**
     * What a tap on the session map's measurement may hit (a RouteSnapshot), null while no
     * measurement is drawn: its corners and edges in the map's view (pan, rotation, zoom, a map of
     * width by height pixels) round origin, the track's plane's origin; the route's markers
     * (places: SegmentOffsets) and contours to snap to; then the track (its points labelled by the
     * distance walked there, formatter writing whole metres of walkedMeters' share), then probe.
     */
    public static TapTargets resolveRoute(OutlineStore measurement, DistanceRange origin, TileProvider probe, PointSet markers, List places, List contours,
            MutableState pan, FloatSource rotation, FloatSource zoom, TrackBuffer track, StringResources strings, ResourceFormatter formatter,
            double walkedMeters, float width, float height) {
        // origin is cast to GeoPoint and strings to StringResources4, so both must be instances of
        // those types.
        return routeSnapshot(measurement.get(), (GeoPoint) origin, (StringResources4) strings, markers, places, contours, pan, rotation, zoom,
                track, formatter, walkedMeters, probe, width, height);
    }

    /**
     * The body of resolveRoute and of the first commit's other names for it (geometry.createFeatureIndexSnapshot,
     * DistanceUtil.outlineSurface): the snapshot of chain (null while none is drawn) in the map's view.
     */
    static RouteSnapshot routeSnapshot(OutlineChain chain, GeoPoint origin, StringResources4 strings, PointSet markers, List places, List contours,
            MutableState pan, FloatSource rotation, FloatSource zoom, TrackBuffer track, ResourceFormatter formatter, double walkedMeters,
            ProbeCallback probe, float width, float height) {
        // When no measurement is drawn there is nothing to hit, so no transform is built.
        if (chain == null) {
            return null;
        }
        ViewTransform view = viewOf(pan, rotation, zoom, width, height);
        // With a track present, probe is wrapped in a TrackProbe that shares the same view, so
        // taps are tested against the track's points before probe.
        ProbeCallback snap = track != null ? new TrackProbe(track, view, formatter, walkedMeters, probe) : probe;
        return new RouteSnapshot(strings, chain, origin, view, zoom.value(), markers, places, contours, snap);
    }

    /**
     * Where the map stands so that what it shows fits in it (OffsetAnimationCoroutine, once the
     * map's size is known): the first pointCount points of the track, the route's points (east and
     * north metres in pairs) and the places (Offset), with a margin of marginDp round them and clear
     * of the taller of the two bars over the map's top (topBar, sideBar). Anything smaller than
     * minExtentMeters across is shown that wide. The zoom is in pixels per metre; the pan puts the
     * middle of it all at the middle of the map, moved down by half the bar. Null when there is
     * nothing to fit.
     */
    public static MapViewport fitViewport(TrackBuffer track, double[] route, List places, float marginDp, float minExtentMeters, int pointCount,
            float density, StakeSetter topBar, StakeSetter sideBar, long size) {
        // The extremes start at opposite ends of the double range, so the first point sets both
        // bounds. If no point comes in, minX stays above maxX and the result is null.
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        if (track != null) {
            // Only the first pointCount points count, and never more than the track holds.
            int count = Math.min(pointCount, track.size);
            for (int i = 0; i < count; i++) {
                minX = Math.min(minX, track.xs[i]);
                maxX = Math.max(maxX, track.xs[i]);
                minY = Math.min(minY, track.ys[i]);
                maxY = Math.max(maxY, track.ys[i]);
            }
        }
        if (route != null) {
            // Reads the route in pairs only; an odd trailing value is skipped.
            for (int i = 0; i + 1 < route.length; i += 2) {
                minX = Math.min(minX, route[i]);
                maxX = Math.max(maxX, route[i]);
                minY = Math.min(minY, route[i + 1]);
                maxY = Math.max(maxY, route[i + 1]);
            }
        }
        for (Object place : places) {
            Offset offset = (Offset) place;
            minX = Math.min(minX, offset.eastMeters);
            maxX = Math.max(maxX, offset.eastMeters);
            minY = Math.min(minY, offset.northMeters);
            maxY = Math.max(maxY, offset.northMeters);
        }
        if (minX > maxX) {
            return null;
        }
        // The size is unpacked as two whole numbers, width in the high half and height in the low
        // half.
        float width = (int) (size >> 32);
        float height = (int) size;
        float margin = marginDp * density;
        float top = Math.max(topBar.getIntValue(), sideBar.getIntValue());
        // For example, take bounds of 100 by 50 m, minExtent 20, a 1000 × 800 map, a 16 dp margin
        // at density 2 (32 px) and bars of 100 px. Then min(936/100, 636/50) gives 9.36 pixels per
        // metre.
        float zoom = (float) Math.min((width - 2.0f * margin) / Math.max(maxX - minX, minExtentMeters),
                (height - top - 2.0f * margin) / Math.max(maxY - minY, minExtentMeters));
        // The floor keeps the zoom small and positive when the map is smaller than its margins,
        // instead of zero or negative.
        zoom = Math.max(zoom, 1.0e-3f);
        // The pan moves the middle of the bounds to the map's middle: x is negated while y keeps
        // its sign, and half the bar height is added to y. The example above gives (−468, 284).
        return new MapViewport(zoom, Meters.pack((float) (-(minX + maxX) / 2.0d * zoom), (float) ((minY + maxY) / 2.0d * zoom + top / 2.0f)));
    }

    /**
     * A yes/no question in a dialog window (ComposableEffect's north-up question): the question as
     * its title, under it the dismiss and the accept button. Bit 8 of defaults leaves the modifier
     * at its default; the window sizes and places itself, so no modifier reaches it.
     */
    public static void confirmDialog(Function0 onConfirm, Function0 onDismiss, String question, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // The accept and cancel labels are read from the current resource host on each composition
        // and handed to Widgets.confirmDialog along with the callbacks and the question.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        Widgets.confirmDialog(strings.accept(), strings.cancelLabel(), onConfirm, onDismiss, question, false, 0, 0L, false, null, null, composer, 0, 992);
    }
}
