/*
 * Gathers unrelated static helpers: reflective view model creation, removal from maps of sets,
 * clamping, the sky disk's orientation, the radar viewport and its drawing, arithmetic on packed
 * offsets, and several composables. Packed points are longs with x in the high 32 bits and y in
 * the low 32. The composables must close every group they open, on every branch, in reverse order.
 * Those that open a restart group then give the composer a block that runs them again with the
 * same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A view model of the class made with its constructor that takes no argument (the plain view
     * model factory); a class without one, or one that fails, is told with its cause.
     */
    public static CloseableHolder newInstance(Class modelClass) {
        // getDeclaredConstructor also finds non-public constructors, but newInstance can still
        // fail on access. A missing constructor, an abstract class and a constructor that throws
        // all end as the RuntimeException below, with the cause kept. The cast is outside the
        // catch, so a class that is not a CloseableHolder throws ClassCastException.
        try {
            return (CloseableHolder) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /**
     * Takes value out of key's set in a map of sets (a composition's observations: state -> the
     * scopes that read it); the key goes when its set is left empty.
     */
    public static void removeEntry(Table map, Object key, Object value) {
        // Every value in the map is cast to HashSet; a key with no set makes the call do nothing.
        java.util.HashSet values = (java.util.HashSet) map.get(key);
        if (values != null) {
            values.remove(value);
            // Dropping emptied sets means a key that is present always has at least one value, so
            // removing the last scope makes map.get(key) null again.
            if (values.isEmpty()) {
                map.remove(key);
            }
        }
    }

    /** Takes value out of every set of a map of sets; keys left with an empty set go. */
    public static void removeKey(Table map, Object value) {
        // Deleting through entries.remove rather than map.remove keeps this iteration valid while
        // entries are dropped.
        java.util.Iterator entries = map.values().iterator();
        while (entries.hasNext()) {
            java.util.HashSet values = (java.util.HashSet) entries.next();
            // Every set is visited, so the cost grows with the number of keys, not with how many
            // sets hold value.
            values.remove(value);
            if (values.isEmpty()) {
                entries.remove();
            }
        }
    }

    /** The value held within [min, max]. */
    public static int clamp(int value, int min, int max) {
        // When min > max the outer max wins and min comes back: clamp(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        // Math.min and Math.max pass NaN through, so a NaN value comes back unclamped.
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value held within [min, max] (Kotlin's coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** The value held within [min, max] (Kotlin's coerceIn). */
    /** value, or max where value is greater (an index kept within a list). */
    public static int coerceAtMost(int value, int max) {
        // Example: coerceAtMost(7, 4) gives 4; there is no lower bound, so negative values pass
        // unchanged.
        return value > max ? max : value;
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /**
     * The orientation the sky disk really turns by: course and heading up turn it by the course, so
     * without a held course it stays north up; the others are as chosen.
     */
    public static MapOrientation orientationFor(MapOrientation chosen, boolean hasCourse) {
        // Only TARGET_UP and HEADING_UP depend on a course: HEADING_UP without one gives NORTH_UP,
        // while SUN_UP or MAGNETOMETER_UP come back as chosen whatever hasCourse is.
        if ((chosen == MapOrientation.TARGET_UP || chosen == MapOrientation.HEADING_UP) && !hasCourse) {
            return MapOrientation.NORTH_UP;
        }
        return chosen;
    }

    /**
     * The bearing, in degrees, that the chosen orientation turns up on the map (StateTask kind 6):
     * none for north up, the target's bearing for target up, the sun's azimuth for sun up, the
     * compass for compass up, and for heading up the course, else the compass, else the heading set
     * by hand; null while that reading is missing.
     */
    public static Double computeOrientation(MapOrientation orientation, Double target, Double course, Double compass, Double sun, Double manual) {
        // A null orientation throws NullPointerException at the switch; HEADING_UP and any other
        // unlisted value take the default branch.
        switch (orientation) {
            case NORTH_UP:
                return 0.0;
            case TARGET_UP:
                return target;
            case MAGNETOMETER_UP:
                return compass;
            case SUN_UP:
                return sun;
            default:
                // The fallback chain returns the first non-null reading: with course null and
                // compass 90.0 it gives 90.0, and with all three null it gives null. Only NORTH_UP
                // is never null.
                return course != null ? course : compass != null ? compass : manual;
        }
    }

    // screens' (the navigation map): the radar's projection and its marks round the fix.

    /** The point as metres east and north of origin, on the map's local plane. */
    public static LocalPoint toLocal(GeoPoint origin, GeoPoint point) {
        return GeoSupport.toLocal(origin, point);
    }

    /**
     * The map's viewport for a canvas of width x height: turned by the camera's rotation, at its
     * zoom (pixels per metre), placed so that the camera's focus (a local point) sits at the
     * canvas centre; while the camera has no focus it follows the fix. The viewport's centre is
     * then the origin's screen point.
     */
    public static Viewport viewportFor(RadarState state, float width, float height) {
        // The fix is turned into local metres from state.origin, so it lies in the same local
        // frame as the camera's focus.
        return cameraViewport(state.camera, GeoSupport.toLocal(state.origin, state.location.position), width, height);
    }

    /** The camera's viewport as viewportFor, the fix being at the local point fix. */
    public static Viewport cameraViewport(Camera camera, Offset fix, float width, float height) {
        float rotation = camera.rotation.getFloatValue();
        float zoom = camera.zoom.getFloatValue();
        // Example: an 800 x 600 canvas gives the centre (400, 300).
        long canvasCenter = Meters.pack(width / 2.0f, height / 2.0f);
        Offset focus = (Offset) camera.focus.getValue();
        if (focus == null) {
            focus = fix;
        }
        // A trial viewport anchored at the canvas centre shows where the focus would land, and
        // that point's offset from the centre is then taken off the anchor. Example: if the focus
        // lands at (450, 280), the offset is (50, -20) and the anchor becomes (350, 320), which
        // brings the focus back onto the centre.
        long focusOffset = Meters.minus(new Viewport(rotation, zoom, canvasCenter).toScreen(focus), canvasCenter);
        return new Viewport(rotation, zoom, Meters.minus(canvasCenter, focusOffset));
    }

    /**
     * The heading's wedge on the radar's ring: 15 degrees either side of the heading (compass
     * degrees), reaching from the ring's centre to the outer edge of the sweep ring (1.22 radii).
     */
    public static HeadingArc headingArc(DrawScope scope, Viewport ring, double heading, float radius) {
        // Example: heading 350 gives a wedge from 335 to 365, because the angles are not wrapped
        // into 0..360. The 1.22 matches the ray's starting radius in drawHeadingRay.
        return new HeadingArc(ring.center, (float) (heading - 15.0), (float) (heading + 15.0), radius * 1.22f);
    }

    /**
     * The heading: its wedge inside the ring in the ray colour, and a ray from the ring's edge out
     * to the screen's edge, over an outline. While the shared ray runs the same way the ray is left
     * to it.
     */
    public static void drawHeadingRay(DrawingScope scope, Viewport ring, double heading, long rayColor, long lineColor, float radius,
            Brush2 sharedRay, HeadingArc arc) {
        // The wedge is drawn first, and it is drawn even when the shared ray takes over the line
        // below.
        if (arc != null) {
            CursorUtils.drawSector(scope, ring, arc.radius, arc.from, arc.to, rayColor, 0.3f, 0.0f);
        }
        if (sharedRay != null) {
            return;
        }
        long size = scope.getSize();
        // The canvas diagonal is the longest distance between two points on the canvas, so a ray
        // this long reaches past the screen edge from any ring centre on screen.
        float length = (float) Math.hypot(Meters.x(size), Meters.y(size));
        long start = ring.pointAt(heading, radius * 1.22f);
        long end = ring.pointAt(heading, length);
        float width = scope.toPx(2.0f);
        // The outline goes first and is two halo widths wider (one on each side), so the coloured
        // ray drawn over it leaves the outline showing along both edges.
        DrawingScope.drawLine(scope, lineColor, start, end, width + 2.0f * DrawHelpers.haloWidth(scope, width), 1, null, 0.0f, 96);
        DrawingScope.drawLine(scope, rayColor, start, end, width, 1, null, 0.0f, 96);
    }

    /**
     * The point, kept on screen: inside the width x height canvas less sideInset on the left and
     * right, topInset at the top and bottomInset at the bottom, it is returned as it is; outside,
     * the point where the line from center to it leaves that box.
     */
    public static long clampToBounds(long point, long center, float width, float height, float sideInset, float topInset,
            float bottomInset) {
        float left = sideInset;
        float right = width - sideInset;
        float top = topInset;
        float bottom = height - bottomInset;
        float x = Meters.x(point);
        float y = Meters.y(point);
        // The bounds are inclusive, so a point exactly on the border comes back unchanged.
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return point;
        }
        // The centre is clamped into the box as well, so the segment always starts inside it, even
        // when center is off screen.
        float cx = clamp(Meters.x(center), left, right);
        float cy = clamp(Meters.y(center), top, bottom);
        float dx = x - cx;
        float dy = y - cy;
        // The largest fraction of the way from the centre that stays inside on both axes.
        float fraction = 1.0f;
        // Only the axes the point moves along limit the fraction; each ratio is the share of dx or
        // dy that reaches that side, and 1 stays the cap.
        if (dx > 0.0f) {
            fraction = Math.min(fraction, (right - cx) / dx);
        } else if (dx < 0.0f) {
            fraction = Math.min(fraction, (left - cx) / dx);
        }
        if (dy > 0.0f) {
            fraction = Math.min(fraction, (bottom - cy) / dy);
        } else if (dy < 0.0f) {
            fraction = Math.min(fraction, (top - cy) / dy);
        }
        // Example: box 0..100 x 0..100 with no insets, center (50, 50), point (150, 70): dx 100
        // gives 0.5, dy 20 gives 2.5, the least is 0.5, and the result is (100, 60).
        return Meters.pack(cx + dx * fraction, cy + dy * fraction);
    }

    /**
     * The target's mark: the pulse arc (from pulseStart to pulseEnd of a turn) in the accent
     * colour, a disc in markerColor over a halo in lineColor with a dot of the accent colour for a
     * marker of shape 0 (a pinned point), and its label above in the overlay's text size.
     */
    public static void drawTargetMarker(DrawingScope scope, long position, float radius, float pulseStart, float pulseEnd,
            long accentColor, int shapeIndex, long markerColor, OverlayStyle style, String label, long lineColor) {
        GeoSupport.drawArc(scope, position, radius, pulseStart, pulseEnd, accentColor);
        // The layers are painted back to front: pulse arc, halo disc, marker disc, then the centre
        // dot, each new circle covering the middle of the one before.
        DrawingScope.drawCircle(scope, lineColor, radius + DrawHelpers.haloWidth(scope, radius), position, 0.0f, null, 120);
        DrawingScope.drawCircle(scope, markerColor, radius, position, 0.0f, null, 120);
        // The dot is 35% of the radius; only shape 0 takes the accent colour, and every other
        // shape takes the line colour.
        DrawingScope.drawCircle(scope, shapeIndex == 0 ? accentColor : lineColor, radius * 0.35f, position, 0.0f, null, 120);
        // A null style skips the label even when there is text.
        if (label != null && !label.isEmpty() && style != null) {
            // The text is drawn on the platform canvas with a Paint made on each call; its size is
            // textSizeSp times the font scale, passed through scope.toPx.
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(scope.toPx(style.textSizeSp * scope.getFontScale()));
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            // The baseline sits 1.6 radii above the centre, beyond the disc's top at 1 radius; for
            // example, radius 10 at y 200 puts it at 184.
            float baseline = Meters.y(position) - radius * 1.6f;
            android.graphics.Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
            // The halo first: the text stroked wide in the line colour, then filled.
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(scope.toPx(3.0f));
            paint.setColor(ColorBuilder.toArgb(lineColor));
            canvas.drawText(label, Meters.x(position), baseline, paint);
            paint.setStyle(android.graphics.Paint.Style.FILL);
            paint.setColor(ColorBuilder.toArgb(style.textColor));
            canvas.drawText(label, Meters.x(position), baseline, paint);
        }
    }

    /**
     * A position glyph (the contour editor card's "You"): a disc in fillColor inside a ring in
     * ringColor, radius to the ring's outer edge, at alpha. Its only caller passes every argument
     * (mask 0).
     */
    public static void drawRing(CanvasScope scope, int mask, long ringColor, long center, float radius, long fillColor, float alpha) {
        // The fill is drawn two strokes inside radius, and the ring sits half a stroke in because
        // a stroke is centred on its path. Example: radius 20 with a 3 px stroke fills to 14, and
        // the ring spans 17 to 20.
        float stroke = scope.toPx(1.5f);
        DrawScope.drawCircle(scope, fillColor, radius - 2.0f * stroke, center, alpha, null, 16);
        DrawScope.drawCircle(scope, ringColor, radius - stroke / 2.0f, center, alpha, new StrokeStyle(stroke, 0.0f, 0, 0, null, 30), 0);
    }
    /**
     * screens' (ElapsedTimeContent's host): the position correction's card: its shift (total, east,
     * north), how long ago it was set and how far the fix stands from where it was measured, and,
     * unless hideRemove, the action that removes it. ElapsedTimeContent's second form calls this
     * again when its scope recomposes.
     */
    public static void renderElapsedTime(PersistedOffset correction, LocationSample2 fix, boolean hideRemove, Supplier onRemove,
            Composer composer, int changed) {
        // The block stored after endRestartGroup lets the composer run this call again by itself
        // with the same correction, fix and callbacks.
        composer.startRestartGroup(CORRECTION_CARD_KEY);
        DestinationViews.card(ComposableLambdas.composableLambda(CORRECTION_CONTENT_KEY,
                new ElapsedTimeContent(correction, fix, hideRemove, onRemove), composer), composer);
        // endRestartGroup can give null, and then there is no block to store.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ElapsedTimeContent(correction, fix, hideRemove, onRemove, changed);
        }
    }

    /**
     * Fixed group keys; changing one changes the group's identity for the composer.
     */
    private static final int CORRECTION_CARD_KEY = 1388437202;
    private static final int CORRECTION_CONTENT_KEY = -1062515963;

    /** A packed float offset (x high) rounded to whole pixels, packed as ints. */
    public static long roundToOffset(long offset) {
        // Each half is read from its raw float bits, rounded with Math.round (a half rounds
        // towards positive infinity) and packed back as an int. Example: (2.5, -2.5) gives (3,
        // -2).
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        // Masking y keeps the sign extension of a negative y from overwriting x in the high half.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /**
     * screens': the value held within a range's bounds (Kotlin's coerceIn over a closed floating
     * range), boxed as the range's bounds are.
     */
    public static Object coerceIn(float value, PairComparator range) {
        Float boxed = value;
        // A bound is returned only when compare holds one way and not the other. Lower is tested
        // before upper, and otherwise the boxed value comes back, so the result is a Float or the
        // type of a bound.
        if (range.compare(boxed, range.lower()) && !range.compare(range.lower(), boxed)) {
            return range.lower();
        }
        if (range.compare(range.upper(), boxed) && !range.compare(boxed, range.upper())) {
            return range.upper();
        }
        return boxed;
    }

    /** The value, which must not be null (message says what it is). */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        // value is returned as it is, so the check can wrap an expression in place.
        return value;
    }

    /** until, as a lazy list's nearest range (PagerState.updateIndices) is made. */
    public static kotlin.ranges.IntRange range(int start, int end) {
        // range and until both end in RangeUtils.until, whereas rangeOf below calls Kotlin's until
        // directly.
        return until(start, end);
    }

    /** lang's: the ints from start up to end, end left out (RangeUtils.until). */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return RangeUtils.until(start, end);
    }

    /**
     * How far a map is zoomed in for its point shapes, from 0 (a pixel or less a metre) to 1 (two
     * pixels or more a metre); shapes grow with it.
     */
    public static float scaleFactor(float pixelsPerMeter) {
        // Linear between 1 and 2 pixels per metre: 1.5 gives 0.5, 0.8 gives 0 and 3 gives 1. A NaN
        // input passes through Math.min and Math.max as NaN.
        return Math.max(0.0f, Math.min(1.0f, pixelsPerMeter - 1.0f));
    }

    /**
     * The markers of a session's map with their labels, as the navigation map draws them
     * (VectorUtils.drawPoints): the route's markers always labelled and coloured by their stop, the
     * selected ones highlighted and the labelled ones ringed.
     */
    public static boolean drawHeatLayer(DrawingScope scope, MapTransform2 transform, GeoPoint origin, PointSet points, ImageCache textMeasurer,
            long textColor, OverlayState stops, Meters ringCenter, float ringRadius, Long focusId, float pulseStart, float pulseEnd,
            java.util.List alwaysLabelled, java.util.Map pointColors, int activeStop, boolean showAllLabels, java.util.Set selectedIds,
            java.util.Map labelSources, java.util.Set ringedIds, java.util.Set hiddenIds, java.util.Set highlightedIds, String nameFilter,
            StateHolder4 theme, int defaults) {
        // Only the rotation, the scale and the anchor are taken from the transform to build the
        // viewport.
        Viewport viewport = new Viewport(transform.rotationDegrees, transform.pixelsPerMeter, transform.anchor);
        // stops must be a PointLookup, or the cast throws. A null hiddenIds becomes an empty set,
        // and a null highlightedIds falls back to selectedIds. null, EmptyHolder.INSTANCE and 0 go
        // in place of the later arguments.
        return VectorUtils.drawPoints(scope, viewport, origin, points, textMeasurer, textColor, (PointLookup) stops, ringCenter, ringRadius, focusId,
                pulseStart, pulseEnd, alwaysLabelled, pointColors, activeStop, showAllLabels, null, EmptyHolder.INSTANCE, ringedIds,
                hiddenIds != null ? hiddenIds : java.util.Collections.emptySet(), highlightedIds != null ? highlightedIds : selectedIds, nameFilter, theme, 0);
    }

    /** value held within min..max (coerceIn), under the name the text commands call. */
    public static int z(int value, int min, int max) {
        // Same order as clamp(int): when min > max, min wins, so z(5, 10, 0) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    /** The larger of a length and its least (Dp's coerceAtLeast), as the session card bounds its height. */
    public static DpFormatter clamp(DpFormatter value, DpFormatter least) {
        // On a tie the first argument, value, is returned.
        return value.value >= least.value ? value : least;
    }

    /** Whether the session card's spinner shows (SessionCardParts.rememberLoading). */
    public static boolean rememberLoading(boolean loading, Composer composer, int changed) {
        return SessionCardParts.rememberLoading(loading, composer, changed);
    }

    public static final int STATUS_PANEL_KEY = 1512930741;

    /**
     * A status panel (Function2Adapter 1): its content drawn in a theme of its own, the theme's
     * palette as it is, while shown is set.
     */
    public static void statusPanel(ThemeParams theme, PanelState state, boolean shown, Composer composer, int changed) {
        // The replace group opens and closes on both branches, so the group structure is the same
        // whether or not the panel is shown; while hidden, the group is empty.
        composer.startReplaceGroup(STATUS_PANEL_KEY);
        if (shown) {
            ThemedContainer.ThemedContent(theme, theme.colors, state.content, composer, 0);
        }
        composer.end(false);
    }

    /** The labelled slider's group key, so that its remembered track is its own. */
    public static final int VALUE_SLIDER_KEY = -1826547310;

    /**
     * A labelled value slider (ScaledLambda kind 1 restarts it): the title and the value's text on one
     * line, under them a track (ValueSliderInput) that shows value within range; a tap or a drag along
     * it sets the value there and hands it to onChange as a Float.
     */
    public static void l(String title, String valueText, float value, PairComparator range, Transform onChange, Composer composer, int changed) {
        // The replace group ties the remembered Track to this call, so the composer hands back the
        // same one on each pass.
        composer.startReplaceGroup(VALUE_SLIDER_KEY);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        Object remembered = composer.rememberedValue();
        // On the first composition nothing is remembered yet (Composer.Empty), so a Track is made
        // and stored; every later pass reuses it.
        if (remembered == Composer.Empty) {
            remembered = new ValueSliderInput.Track();
            composer.updateRememberedValue(remembered);
        }
        ValueSliderInput.Track track = (ValueSliderInput.Track) remembered;
        // Each pass overwrites the track's fields with the current arguments, so the handlers
        // built on this same track see the latest value, range, callback and colours without being
        // made again.
        track.value = value;
        // The bounds are read as Numbers, so a bound of any boxed numeric type works, and a bound
        // that is not a Number throws ClassCastException.
        track.lower = ((Number) range.lower()).floatValue();
        track.upper = ((Number) range.upper()).floatValue();
        track.onChange = onChange;
        track.activeColor = chrome.primary;
        track.inactiveColor = chrome.surfaceVariant;
        // A column opens, then a row inside it holding the title, which is weighted to take the
        // spare width, and the value text; the first end(true) closes that row.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        TextComposableKt.text(title, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), chrome.strongText, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, style, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        TextComposableKt.text(valueText, DpUnit.INSTANCE, chrome.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                0, 0, TextFields.TEXT_DEFAULTS);
        composer.end(true);
        // The input area is the full width and 24 high. Kind 1 goes to the tap handler, kind 2 to
        // the drag handler and kind 0 to the box's content, and all three share one track.
        ComposeModifier input = Gestures.draggable(Gestures.tapGestures(SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 24.0f),
                new ValueSliderInput(1, track), null, null, null), 0, true, null, new ValueSliderInput(2, track), null);
        ColorUtils.ComposableBox(input, new ValueSliderInput(0, track), composer, 0);
        // Closes the column and then the replace group, in the reverse order of their opening.
        composer.end(true);
        composer.end(false);
    }

    /**
     * A marker's dot (DrawLambda kind 1): its shape (VectorUtils.drawShape: 1 square, 2 triangle, 3
     * diamond, else a disc) round center in color, on a halo of the same shape in haloColor that
     * reaches radius, as the map draws its markers; alpha fades both.
     */
    public static void drawCircle(DrawScope scope, int shapeIndex, long color, long center, float radius, long haloColor, float alpha) {
        // The shape's own radius is what leaves room for its halo (DrawHelpers.haloWidth: a quarter of it, at least 1 dp).
        float inner = Math.min(radius / 1.25f, radius - scope.toPx(1.0f));
        // The halo is drawn at the full radius and the shape at inner on top of it, leaving a rim
        // of haloColor. With 1 dp = 2 px, radius 10 gives min(8, 8) = 8, and radius 20 gives
        // min(16, 18) = 16. alpha multiplies each colour's own alpha, so a halo at alpha 0.5 drawn
        // at alpha 0.5 ends at 0.25.
        VectorUtils.drawShape(scope, shapeIndex, center, radius, ColorDefaults.withAlpha(ColorDefaults.getAlpha(haloColor) * alpha, haloColor));
        VectorUtils.drawShape(scope, shapeIndex, center, inner, ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color));
    }

    public static final int TEXT_DECORATION_KEY = 1709246917;

    /**
     * A text field's decoration box around its editable text (innerField): the container behind,
     * and in it, inset by padding, the label (attached over the text: labelPosition) above a row with
     * the text and, while text is empty, the placeholder over it; the supporting content goes under
     * the box. The outline is in the field's state colour from colors: the danger colour on an error,
     * the muted one when not enabled, else the outline colour. singleLine and the interaction
     * source do not change the decoration. ComposableTextCall restarts it.
     */
    public static void renderText(CharSequence text, Function2 innerField, AttachedPlacement labelPosition, qi0 label, Function2 placeholder,
            Function2 supporting, boolean enabled, boolean isError, boolean singleLine, InteractionState interactions, PaddingValues padding,
            ChromeColors colors, Runner container, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(TEXT_DECORATION_KEY);
        // An error outranks being disabled, so a disabled field with an error still takes the
        // danger colour.
        long outline = isError ? colors.danger : !enabled ? colors.mutedText : colors.outline;
        // The placeholder appears only while the text is empty and is left out once anything is
        // typed.
        boolean hasPlaceholder = placeholder != null && text.length() == 0;
        // Nesting: this outer node, then the box with its outline, the container's content, the
        // padded column with the label, and the text row. The three end(true) calls below close
        // the row, the column and the box in that order, and the last one closes this node.
        DestinationViews.startNode(composer, new TextFieldLayout(1, false, false, 0L), DpUnit.INSTANCE);
        ComposeModifier box = DrawModifiers.drawBehind(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), new TextFieldLayout(2, false, false, outline));
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), box);
        container.invoke(composer, Integer.valueOf(0));
        DestinationViews.startNode(composer, ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, true, new GammaCurve(0)), UiStrings.COLUMN_ALIGNMENT,
                composer, 6), Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), padding));
        // Both branches open a group with its own key, so the composer can tell whether a label is
        // present when one appears or goes away.
        if (label != null) {
            // Offsets from the one base key keep each branch's group key distinct within this
            // call.
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 1);
            label.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));
            composer.end(false);
        } else {
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 2);
            composer.end(false);
        }
        // The text row's layout is told whether a placeholder is present.
        DestinationViews.startNode(composer, new TextFieldLayout(0, hasPlaceholder, false, 0L), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        innerField.invoke(composer, Integer.valueOf(0));
        if (hasPlaceholder) {
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 3);
            placeholder.invoke(composer, Integer.valueOf(0));
            composer.end(false);
        } else {
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 4);
            composer.end(false);
        }
        composer.end(true);
        composer.end(true);
        composer.end(true);
        // The supporting content is composed after the box has closed, so it is outside the
        // outlined area.
        if (supporting != null) {
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 5);
            supporting.invoke(composer, Integer.valueOf(0));
            composer.end(false);
        } else {
            composer.startReplaceGroup(TEXT_DECORATION_KEY + 6);
            composer.end(false);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableTextCall(text, innerField, labelPosition, label, placeholder, supporting, enabled, isError, singleLine,
                    interactions, padding, colors, container, changed, changed1);
        }
    }

    /**
     * A point (two floats packed, x high) moved by an offset in whole pixels (two ints packed, x
     * high), as a coordinator's content is moved by where it was placed.
     */
    public static long translate(long point, long offset) {
        // The point's halves are float bits and the offset's halves plain ints, which are added as
        // floats. Example: (1.5, 2.0) moved by (3, -1) gives (4.5, 1.0), packed back in the same
        // layout.
        float x = Float.intBitsToFloat((int) (point >> 32)) + (int) (offset >> 32);
        float y = Float.intBitsToFloat((int) (point & 4294967295L)) + (int) (offset & 4294967295L);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /** The whole numbers from start up to end, end left out (Kotlin's start until end). */
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        // Kotlin's until gives an empty range when end <= start, as with rangeOf(3, 3).
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
