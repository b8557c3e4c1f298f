/*
 * Composes a session's map screen. sessionLayout picks a row or a column, gives the map weight 1,
 * and puts a padded panel beside or under it. It fills the panel from the lambdas passed in and
 * from the route state. map keeps its gesture handlers, grid and renderer inputs in remembered
 * slots and hands them to one canvas. iconButton and legend are the smaller pieces. Every block is
 * bracketed by start and end calls whose order must match, and branches use distinct group keys,
 * so switching between them replaces the earlier content.
 */
package unnamed;

import android.view.View;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The layouts of the session map (SessionDetailsScreen): the map with its panel, and its round buttons. */
public final class ScreenLayouts {
    /**
     * Fixed group keys; sessionLayout derives LAYOUT_KEY+1 to +10 from its key, so each branch
     * gets a group of its own.
     */
    public static final int ICON_KEY = -1461486200;
    public static final int LAYOUT_KEY = -887075500;

    private ScreenLayouts() {
    }

    /**
     * A round button over the map: the icon's content in a 40 dp circle in color, running onClick.
     * The bits of defaults leave arguments at their defaults: 4 the surface's colour, 8 enabled.
     */
    public static void iconButton(Function0 onClick, ComposeModifier modifier, long color, boolean enabled, Runner icon, Composer composer, int changed,
            int defaults) {
        // Only default bits 4 and 8 are read here: 4 takes the theme's surface colour and 8 sets
        // enabled to true.
        if ((defaults & 4) != 0) {
            color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(ICON_KEY);
        // The modifiers nest in call order: size first, then the circular background, then the
        // click handler.
        ComposeModifier button = Clickables.clickable(DrawModifiers.background(SizeModifiers.size(modifier, Widgets.CLOSE_BUTTON_SIZE), color,
                ShapeDefaults.circle), enabled, null, Position.Button, onClick, 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), button);
        icon.invoke(composer, Integer.valueOf(0));
        // end(true) closes the box node, and end(false) closes the ICON_KEY group.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The session map and its panel, side by side in landscape (the panel sideWidth wide), the
     * panel under the map in portrait, filling modifier.
     * <p>
     * The map: the session's track (record; "loading" until it is read) on the state's camera,
     * the route's markers (numbered, those reached in the accent; markers: their Offsets on the
     * track's plane), in palette's colours; with layoutMode 1 the elevation grid under it (its
     * cells counted from elevationOrigin). A tap goes to TapResolver, two fingers move, zoom and turn it, a
     * double tap fits it again and starts afresh (onAfresh). margin keeps the fitted track off
     * the map's edges (dp).
     * <p>
     * The panel, bottomPadding above its bottom: the measurement's line (header) while one is
     * drawn; then the correction's sheet (footer) while it is given, else the picked point's sheet
     * (pointSheet), else the picked cell (Objects2.renderTrackSummary: its height and slope, its
     * close through onUnpick; a ruler from it through onMeasure), else, with showLegend, what the colours and
     * signs stand for; then the walk's figures: when it ran (timeText, on today's terms), the
     * distance walked (distanceText of walkedMeters), the markers reached of all, the track's
     * pointCount points and the height span (heightSpan metres; NaN without a grid); and the
     * elevation grid's switch where there is a grid.
     */
    public static void sessionLayout(RouteState state, SessionRecord record, List markers, Palette palette, LocalDate today, Offset elevationOrigin,
            Function2 header, Transform timeText, Transform distanceText, Function0 onUnpick, Consumer onMeasure, Function2 footer, int reachedCount,
            double walkedMeters, Transform heightText, Function3 pointSheet, int pointCount, double heightSpan, Function0 onAfresh, float margin,
            DpValue sideWidth, float bottomPadding, boolean showLegend, int layoutMode, ComposeModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(LAYOUT_KEY);
        StringResources strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getCatalog();
        ChromeColors chrome = palette.theme.chrome;
        // A non-null sideWidth alone selects the side-by-side row; its value becomes the panel's
        // width.
        boolean side = sideWidth != null;
        MeasurePolicy outer = side ? LayoutPolicies.rowMeasurePolicy(AlignmentDefaults.START, Alignments.TOP, composer, 0)
                : LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, outer, modifier);
        // Weight 1 gives the map whatever room the panel leaves.
        ComposeModifier mapModifier = side ? WeightModifier.createFilled(1.0f).then(SizeModifiers.FILL_VERTICAL)
                : SizeModifiers.fillMaxWidth(WeightModifier.createFilled(1.0f), 1.0f);
        map(state, record, palette, elevationOrigin, layoutMode == 1, onAfresh, margin, strings, mapModifier, composer);

        ComposeModifier panel = side ? SizeModifiers.width(DpUnit.INSTANCE.then(SizeModifiers.FILL_VERTICAL), sideWidth.value)
                : SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f);
        // The paddings are 14, 10, 14 and 10 plus bottomPadding; for example, a bottomPadding of
        // 24 gives 34 on the last side.
        panel = Paddings.padding(DrawModifiers.background(panel, chrome.surface, DrawModifiers.RECTANGLE), 14.0f, 10.0f, 14.0f, 10.0f + bottomPadding);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), panel);
        // Without a record only the loading line shows; the figures, sheets and toggle wait for
        // it.
        if (record == null) {
            composer.startReplaceGroup(LAYOUT_KEY + 1);
            TextComposableKt.text(strings.loadingTrack(), DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(LAYOUT_KEY + 2);
            composer.startReplaceGroup(LAYOUT_KEY + 3);
            // The header group opens whether or not a header is given, so the groups after it keep
            // their places.
            if (header != null) {
                header.invoke(composer, Integer.valueOf(0));
            }
            composer.end(false);
            ElevationPick tile = (ElevationPick) state.elevationTile.getValue();
            // Priority runs footer, then pointSheet, then a picked cell (which needs both a tile
            // and a grid), then the legend, else an empty group. Each branch has its own key, so
            // switching replaces the content.
            if (footer != null) {
                composer.startReplaceGroup(LAYOUT_KEY + 4);
                footer.invoke(composer, Integer.valueOf(0));
                composer.end(false);
            } else if (pointSheet != null) {
                composer.startReplaceGroup(LAYOUT_KEY + 5);
                pointSheet.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));
                composer.end(false);
            } else if (tile != null && record.elevation != null) {
                composer.startReplaceGroup(LAYOUT_KEY + 6);
                // The first commit's card of the picked cell (its height, its slope, its close); under it a ruler from the cell's middle.
                Objects2.renderTrackSummary(record.elevation, tile, record.elevationOrigin, (Callback0) onUnpick, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE,
                        1.0f), composer, 0);
                // The cell's middle is the grid origin plus (index + 0.5) times the cell size. For
                // example, column 2 with cells of 30 lands 75 east of the grid's origin.
                double size = record.elevation.cellSize(tile.level);
                GeoPoint middle = GeoMath.translate(record.track.projection, new Offset(elevationOrigin.eastMeters + record.elevation.originX
                        + (tile.column + 0.5d) * size, elevationOrigin.northMeters + record.elevation.originY + (tile.row + 0.5d) * size));
                DestinationViews.action(strings.ruler(), new MeasureHere(onMeasure, middle), composer);
                composer.end(false);
            } else if (showLegend) {
                composer.startReplaceGroup(LAYOUT_KEY + 7);
                legend(record, markers.size(), reachedCount, layoutMode == 1, strings, chrome, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(LAYOUT_KEY + 8);
                composer.end(false);
            }
            TrackBuffer track = record.track;
            // An empty track shows a dash. Otherwise the text is the first point's date relative
            // to today, then its first and last times joined by an en dash.
            String times = track.size > 0 ? CursorUtils.formatDate((LocalDateFormat) composer.consume(LocalDateFormat.key), track.times[0], today) + ", "
                    + timeText.transform(Long.valueOf(track.times[0])) + "–" + timeText.transform(Long.valueOf(track.times[track.size - 1])) : "—";
            // Parts are joined with a middle dot. The marker count shows only when there are
            // markers, and the height span only when it isn't NaN; with no markers and a NaN span,
            // the text reads times, distance, points.
            String figures = times + " · " + distanceText.transform(Double.valueOf(walkedMeters)) + " · " + strings.trackPoints(pointCount)
                    + (markers.isEmpty() ? "" : " · " + strings.statusText(reachedCount, markers.size()))
                    + (Double.isNaN(heightSpan) ? "" : " · " + strings.heightSpan() + " " + heightText.transform(Double.valueOf(heightSpan)));
            TextComposableKt.text(figures, DpUnit.INSTANCE, chrome.onSurfaceVariant, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // The toggle group exists only with a grid; otherwise an empty group with another key
            // takes its place.
            if (record.elevation != null) {
                composer.startReplaceGroup(LAYOUT_KEY + 9);
                Object toggle = composer.rememberedValue();
                // Made the first time this group runs and kept afterwards; no input is compared.
                if (toggle == Composer.Empty) {
                    toggle = new SessionMap.MapAction(null, state, null, strings, null, null, SessionMap.MapAction.ELEVATION);
                    composer.updateRememberedValue(toggle);
                }
                DestinationViews.action(strings.elevationToggleHint(), (Function0) toggle, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(LAYOUT_KEY + 10);
                composer.end(false);
            }
            composer.end(false);
        }
        // Closes the panel column, then the outer row or column, then the LAYOUT_KEY group.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The map: its canvas (the first commit's MapOverlayRenderer: the grid, the elevation grid's
     * heat tiles while shown, the route's markers, the track coloured by time, the measurement,
     * the picked point and cell), its size told to the camera's fit, its taps and its two-finger
     * moves (DragHandler: zoom round the fingers, pan and turn).
     */
    private static void map(RouteState state, SessionRecord record, Palette palette, Offset elevationOrigin, boolean elevation,
            Function0 onAfresh, float margin, StringResources strings, ComposeModifier modifier, Composer composer) {
        composer.startReplaceGroup(SessionMap.MAP_KEY);
        float density = ((Density) composer.consume(LocalDensity.CURRENT)).getDensity();
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
        long size = ((Long) state.mapSize.getValue()).longValue();
        // The non-short-circuit | runs every changed call on every pass, so the composer sees the
        // same calls in the same order whichever input changed.
        boolean changedInputs = composer.changed(state) | composer.changed(onAfresh) | composer.changed(units);
        Object handlers = composer.rememberedValue();
        // The handlers share one array, read by cast at index 0 fit, 1 tap, 2 Afresh, 3 grid, 4
        // the drag's state and 5 the ruler selection, so the order must stay.
        if (changedInputs || handlers == Composer.Empty) {
            // The grid's steps in the distance unit in use; its scale follows the zoom (the fit, DragHandler).
            ZoomController grid = new ZoomController(density * MapPanel.GRID_CELL, state.zoom.getFloatValue(),
                    units.distanceImperial ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC);
            SessionMap.Fit fit = new SessionMap.Fit(state, density, onAfresh, grid);
            handlers = new Object[]{fit, new SessionMap.Tap(state, view, strings, new RoundedDistanceFormatter(units), density), new SessionMap.Afresh(fit),
                    grid, SnapshotMutableState.mutableStateOf(null), new SelectionState()};
            composer.updateRememberedValue(handlers);
        }
        Object[] remembered = (Object[]) handlers;
        ZoomController grid = (ZoomController) remembered[3];
        // The pinch knows the map's size to zoom round its middle: made again when the size changes.
        boolean sizeChanged = composer.changed(size) | composer.changed(grid);
        Object dragSlot = composer.rememberedValue();
        if (sizeChanged || dragSlot == Composer.Empty) {
            dragSlot = new DragHandler(grid, MapState.MAX_ZOOM, new PackedSize(size, density), (MutableState) remembered[4], state.zoom, state.pan,
                    state.rotation);
            composer.updateRememberedValue(dragSlot);
        }
        // The measurement is drawn as the ruler of a selection (the renderer's ruler layer).
        SelectionState ruler = (SelectionState) remembered[5];
        OutlineChain measurement = (OutlineChain) state.outline.getValue();
        // Items are set only while there is a measurement; with none the selection is cleared to
        // null and the earlier items stay in place.
        if (measurement != null) {
            ruler.items.setValue(measurement);
        }
        ruler.setSelection(measurement != null ? ContourMode.RULER : null);
        // What the drawing shows is read here, so that a change of it draws the map again.
        state.pan.getValue();
        state.zoom.getFloatValue();
        state.rotation.getFloatValue();
        state.fitted.getValue();
        state.elevationShown.getValue();
        state.elevationTile.getValue();
        state.point.getValue();
        SessionMap.Fit fit = (SessionMap.Fit) remembered[0];
        // A track read after the map was laid out is fitted in once it is there.
        Effects.sideEffect(fit, composer);
        // Modifier order: the placement callback on the given modifier, then tap gestures with Tap
        // and Afresh, then the two-finger transforms, then the background.
        ComposeModifier gestures = Gestures.transformGestures(Gestures.tapGestures(UiUtils.onPlaced(modifier, fit), (SessionMap.Tap) remembered[1],
                (SessionMap.Afresh) remembered[2], null, null), (DragHandler) dragSlot, null);
        gestures = DrawModifiers.background(gestures, palette.background, DrawModifiers.RECTANGLE);
        // Without a record an empty centred box still carries the gestures and the background, so
        // the map area is laid out before the track is read.
        if (record == null) {
            composer.startReplaceGroup(SessionMap.MAP_KEY + 1);
            DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(Alignments.CENTER, false), gestures);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(SessionMap.MAP_KEY + 2);
            TextLayoutFactory textFactory = TextMeasurers.rememberTextLayoutFactory(composer);
            boolean textChanged = composer.changed(textFactory);
            Object measurer = composer.rememberedValue();
            // The label cache is remade only when the text layout factory changes.
            if (textChanged || measurer == Composer.Empty) {
                measurer = new ImageCache(textFactory);
                composer.updateRememberedValue(measurer);
            }
            // The heat tiles of the record's elevation grid, rendered off the main thread while the map shows it (DelayedAction 1).
            boolean recordChanged = composer.changed(record);
            Object content = composer.rememberedValue();
            // Keyed on the record: a new record gets a new loader, time ranges and markers, and a
            // record without a grid gets a null loader.
            if (recordChanged || content == Composer.Empty) {
                HeatmapBitmapLoader loader = record.elevation != null ? new HeatmapBitmapLoader(record.elevation, new ColorScale(palette.start, palette.end)) : null;
                content = new Object[]{loader, SessionMap.timeRanges(record.track), SessionMap.routeMarkers(record, palette.theme)};
                composer.updateRememberedValue(content);
            }
            Object[] parts = (Object[]) content;
            HeatmapBitmapLoader loader = (HeatmapBitmapLoader) parts[0];
            // The loader is passed as the effect's key as well as to the action.
            Effects.launchedEffect(loader, new DelayedAction(loader, 1), composer);
            if (loader != null) {
                // A tile rendered draws the map again.
                loader.drawCount.getIntValue();
            }
            List none = Collections.emptyList();
            // The track in the colours of its time while the heat tiles do not show (the legend tells one or the other).
            List timeColours = elevation ? none : (List) parts[1];
            // The route's markers: numbered points (the heat layer), no plain dots; every marker a stop of the route
            // (routeStops), none of them the active one.
            Object[] route = (Object[]) parts[2];
            // The projection is passed only when the fitted value is this very record, compared by
            // identity; a record not yet fitted gets null. The route array is read by index: 0 as
            // PointSet, 1 as OverlayState, 2 as Map and 3 as the stop list.
            DrawHelpers.canvas(gestures, new MapOverlayRenderer(state.fitted.getValue() == record ? record.track.projection : null, grid, loader,
                    new SessionTrack(record.waypoints, (List) route[3], record.waypoints, true), none, none, false, ruler, Collections.emptyMap(),
                    Collections.emptyMap(), record.track, (PointSet) route[0], units, palette.theme, (ImageCache) measurer, Collections.emptySet(),
                    Collections.emptySet(), record.elevation, elevationOrigin, state.pan, state.rotation, state.zoom, state.elevationShown, state.level,
                    Collections.emptySet(), none, none, timeColours, palette.theme.chrome.onSurface, (OverlayState) route[1], (Map) route[2],
                    Collections.emptySet(), Collections.emptyMap(), state.point, state.elevationTile), composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }

    /** The ruler from a place: onMeasure with the place. */
    public static final class MeasureHere implements Function0 {
        public final Consumer onMeasure;
        public final GeoPoint place;

        public MeasureHere(Consumer onMeasure, GeoPoint place) {
            this.onMeasure = onMeasure;
            this.place = place;
        }

        @Override
        public Object invoke() {
            // Returns whatever onMeasure returns for the place captured at creation.
            return this.onMeasure.transform(this.place);
        }
    }

    /**
     * What the map's colours and signs stand for, as far as it shows them: the track's colours (or
     * the elevation grid's), the markers reached and never reached, the seams and the breaks
     * between recordings.
     */
    private static void legend(SessionRecord record, int markerCount, int reachedCount, boolean elevation, StringResources strings, ChromeColors chrome,
            Composer composer) {
        boolean seams = false;
        boolean gaps = false;
        TrackBuffer track = record.track;
        // The loop starts at 1, since each later segment's source marks what joins it to the one
        // before. Sources of any, MERGE_SEAM and another set both flags; a single segment sets
        // neither.
        for (int segment = 1; segment < track.segmentCount; segment++) {
            seams |= track.segmentSources[segment] == TrackSegment.MERGE_SEAM;
            gaps |= track.segmentSources[segment] != TrackSegment.MERGE_SEAM;
        }
        legendLine(elevation ? strings.elevationLegend() : strings.timeColorLegend(), true, chrome, composer, 0);
        // Reached markers show once any is reached. Unreached markers show while fewer are reached
        // than there are markers, so with no markers and none reached that line stays hidden.
        legendLine(strings.reachedMarkerLegend(), reachedCount > 0, chrome, composer, 1);
        legendLine(strings.unreachedMarkerLegend(), reachedCount < markerCount, chrome, composer, 2);
        legendLine(strings.seamLegend(), seams, chrome, composer, 3);
        legendLine(strings.recordingBreakLegend(), gaps, chrome, composer, 4);
    }

    private static void legendLine(String text, boolean shown, ChromeColors chrome, Composer composer, int index) {
        // Each line has two keys, even when shown and odd when hidden; index 3 uses +6 shown and
        // +7 hidden, so a line that appears replaces its empty group.
        composer.startReplaceGroup(SessionMap.LEGEND_KEY + index * 2 + (shown ? 0 : 1));
        if (shown) {
            TextComposableKt.text(text, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(false);
    }
}
