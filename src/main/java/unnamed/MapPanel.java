/*
 * Builds the navigation map through the composer API. navigationMap turns the screen's inputs
 * (fix, markers, contours, route, stakes, editor) into one MapState and hands it to content.
 * content remembers the gesture handlers, stacks them on the canvas modifier, draws the state
 * through renderer once there is a location, and places the seven slots. Remembered values are
 * rebuilt only when what they captured changes; everything else reads the newest state through
 * rememberStateOf holders, so handlers outlive recompositions. Every startReplaceGroup or
 * startNode is matched by an end in the same branch, which keeps the composer's groups balanced.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The navigation map's host: a box (modifier) holding the map's canvas (canvasModifier), on which
 * RadarLayerRenderer draws the map of the state once there is a fix, and the panel's content slots
 * over it. One finger pans, two zoom and turn, a double tap lets the camera follow the fix again,
 * a tap (the first commit's StakeUpdateFunction) on a marker hands it to onItemClick, one on a
 * contour's line or inside a closed one hands that contour (ContourItem) to onSecondaryClick;
 * on the editor's snapshot a tap on an edge hands addVertex(index, point) the corner to put in,
 * one off a closed line clears the pick (onSnap), else appendVertex(point, the contour it snaps
 * to or null) takes a corner where it was; while a contour is edited (the state has the
 * editor's snapshot) a press on its vertex or an edge's handle drags it with the editor's
 * callbacks (rememberStep when a vertex drag starts, addVertex(index, point) when a handle becomes
 * a vertex, moveVertex(index, point, kind, snapped vertex) for every move, onSnap when the snap
 * target changes, commitDrag when the drag ends; the three without arguments are held as click
 * slots, Function2). While a line is drawn (appendVertex given), some taps are the line's first: on
 * one of its vertices or on a marker it closes the line, picks the vertex or is handed to
 * appendVertex(point, what it stands on: the vertex's own, or the marker's Waypoint)
 * (MapPanelGesture.lineTap), on the "You" point (the fix) to onController.
 *
 * The content slots sit in the box's corners, inset by bottomPadding dp: leading top start,
 * topContent top centre, trailing top end, trailingIcon at the end's middle, bottom bottom start,
 * footer bottom centre, secondary bottom end; in landscape (sideWidth given) the start slots make
 * room for the side panel of that width. The panel's other arguments (the header and overlay
 * content, info, visibility and enabled callbacks, the button size, elevation) belong to controls
 * whose bodies are lost; the map does not use them.
 */
public final class MapPanel {
    /**
     * Group keys for the composer's replace groups, one per group. CANVAS_KEY + 1 and + 2 mark the
     * two canvas branches and SLOTS_KEY + 0 to + 6 the slots, so the highest of these, 1364552306,
     * stays below NAVIGATION_KEY and no two collide.
     */
    public static final int KEY = 1364552289;
    public static final int CANVAS_KEY = 1364552290;
    public static final int SLOTS_KEY = 1364552300;
    public static final int NAVIGATION_KEY = 1364552310;

    /** The radar disc's radius round the fix, in dp, at the radar's normal size (100 %). */
    public static final float RADAR_RADIUS = 56.0f;
    /** How opaque the accuracy circle's fill is. */
    public static final float ACCURACY_ALPHA = 0.15f;
    /** The grid's cells are near this many dp on screen. */
    public static final float GRID_CELL = 96.0f;

    /**
     * Bias alignments from −1 to 1 on each axis, horizontal first: (−1, 1) is bottom start, (1, 1)
     * bottom end and (1, 0) the middle of the end edge.
     */
    private static final Alignment BOTTOM_START = new Alignment(-1.0f, 1.0f);
    private static final Alignment BOTTOM_END = new Alignment(1.0f, 1.0f);
    private static final Alignment CENTER_END = new Alignment(1.0f, 0.0f);

    private MapPanel() {
    }

    public static void content(UiModifier modifier, MapState state, UiModifier canvasModifier, Function2 footer, Function0 header,
            Function2 trailingIcon, Function2 topContent, Function2 leading, Function2 trailing, Function2 secondary, Function3 overlay,
            Transform onInfo, Transform onVisibility, Transform onItemClick, Function2 bottom, Function2 onEnabled,
            Transform onSecondaryClick, Function2 appendVertex, Function2 commitDrag, Function4 moveVertex, Function2 rememberStep,
            Function2 addVertex, Function2 onSnap, Function2 onController, Transform onControllerEdit, DpFormatter buttonSize,
            DpFormatter sideWidth, float bottomPadding, boolean showControls, float elevation, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        // Closed by the last end(false) of this method, after the box node ends.
        composer.startReplaceGroup(KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        TextLayoutFactory textFactory = TextMeasurers.rememberTextLayoutFactory(composer);

        // The gestures read the map's latest state through this holder, so that their nodes (and
        // a drag in progress) outlive the state of one composition.
        MutableState current = LocationComposeUtils.rememberStateOf(state, composer);
        // The text measurer cache wraps the factory, so a new factory gets a new cache; otherwise
        // the cache is kept across compositions.
        boolean textChanged = composer.changed(textFactory);
        Object textMeasurer = composer.rememberedValue();
        if (textChanged || textMeasurer == Composer.Empty) {
            textMeasurer = new ImageCache(textFactory);
            composer.updateRememberedValue(textMeasurer);
        }
        // Remembered once: the pan, zoom and double-tap action reads the map through the holder,
        // so it never needs rebuilding.
        Object gestures = composer.rememberedValue();
        if (gestures == Composer.Empty) {
            gestures = new MapPanelAction(current);
            composer.updateRememberedValue(gestures);
        }
        MapPanelAction action = (MapPanelAction) gestures;
        // The turn gesture captured this camera, so a new camera needs a new gesture.
        boolean cameraChanged = composer.changed(state.camera);
        Object turnHandler = composer.rememberedValue();
        if (cameraChanged || turnHandler == Composer.Empty) {
            turnHandler = new MapTurnGesture(state.camera);
            composer.updateRememberedValue(turnHandler);
        }
        // The tap handler stays; it reads the callbacks of this composition through taps and the map
        // tap's holders (StakeUpdateFunction's): a marker's onItemClick, a contour's onSecondaryClick,
        // an edge's new corner addVertex, a corner placed appendVertex, a tap off a closed line clears
        // the pick (onSnap's action). The panel is given no dismiss or outside-tap callback: null.
        MutableState taps = LocationComposeUtils.rememberStateOf(new MapPanelGesture(current, appendVertex, onController), composer);
        MutableState onLinkTap = LocationComposeUtils.rememberStateOf(onItemClick, composer);
        MutableState onItemTap = LocationComposeUtils.rememberStateOf(onSecondaryClick, composer);
        MutableState onPointTap = LocationComposeUtils.rememberStateOf(addVertex, composer);
        MutableState onSegmentTap = LocationComposeUtils.rememberStateOf(appendVertex, composer);
        MutableState onClearSelection = LocationComposeUtils.rememberStateOf(onSnap, composer);
        CoroutineScope tapScope = Effects.rememberCoroutineScope(composer);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        // Density is the only plain value baked into the tap handler; its other inputs are
        // holders, so a change of density alone rebuilds it.
        boolean densityChanged = composer.changed(density);
        Object tapHandler = composer.rememberedValue();
        if (densityChanged || tapHandler == Composer.Empty) {
            tapHandler = new MapPanelGesture(current, taps, SnapshotMutableState.mutableStateOf(null), tapScope, density,
                    SnapshotMutableState.mutableStateOf(null), onClearSelection, onPointTap, onSegmentTap, onItemTap,
                    SnapshotMutableState.mutableStateOf(null), onLinkTap);
            composer.updateRememberedValue(tapHandler);
        }
        // Bitwise | runs every changed() call on each composition, keeping the composer's reads in
        // the same order; || would skip the rest after the first change.
        boolean dragChanged = composer.changed(rememberStep) | composer.changed(addVertex) | composer.changed(commitDrag)
                | composer.changed(moveVertex) | composer.changed(onSnap);
        Object dragHandler = composer.rememberedValue();
        if (dragChanged || dragHandler == Composer.Empty) {
            dragHandler = new MapPanelGesture(current, (Function0) rememberStep, addVertex, (Function0) commitDrag, moveVertex,
                    (Function0) onSnap, 1);
            composer.updateRememberedValue(dragHandler);
        }

        // The box node that holds the canvas and the slots, closed by the end(true) near the
        // method's end.
        DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), modifier);

        // The canvas group, closed by the end(false) after both branches.
        composer.startReplaceGroup(CANVAS_KEY);
        // The map is drawn round the fix and runs past its box: it is clipped to it.
        UiModifier map = DrawModifiers.background(canvasModifier.then(ClipToBoundsElement.INSTANCE), palette.map.background,
                DrawModifiers.RECTANGLE);
        // The turn sits outside the pan and zoom: it sees each event after them, so that its taking
        // the two fingers' moves leaves them the pan and the pinch.
        map = PointerInputs.pointerInput(map, state.camera, (PointerInputEventHandler) turnHandler);
        map = Gestures.transformGestures(map, action, null);
        map = Gestures.tapGestures(map, null, action, null, null);
        // Keyed on the camera and the handler, so a new camera or a rebuilt handler restarts the
        // tap input.
        map = PointerInputs.pointerInput(map, state.camera, tapHandler, (PointerInputEventHandler) tapHandler);
        // The editor's drag runs only while a contour is edited.
        if (state.routeSnapshot != null) {
            // The snapshot needs the editor and a location (navigationMap), so this drag appears
            // only once there is a fix.
            map = PointerInputs.pointerInput(map, state.camera, dragHandler, (PointerInputEventHandler) dragHandler);
        }
        // renderer reads state.location without a check, so it is only reached in this branch.
        if (state.location != null) {
            composer.startReplaceGroup(CANVAS_KEY + 1);
            // The radar's size as the settings store it (SwitchInvoker's default case): 0.7 to 1.4 of the normal one.
            float radarScale = new RadarSettings((Context) composer.consume(PlatformLocals.CONTEXT)).prefs.getFloat("radar_size_scale", 1.0f);
            // A missing setting gives 1.0. At 0.7 the radar's radius is 56 × 0.7 = 39.2 dp, and at
            // 1.4 it is 78.4 dp.
            DrawHelpers.canvas(map, renderer(state, palette, formatter, (ImageCache) textMeasurer, radarScale), composer, 0);
            composer.end(false);
        } else {
            // Before the first fix there is nothing to lay the map round: the background alone.
            composer.startReplaceGroup(CANVAS_KEY + 2);
            DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), map);
            // end(true) closes the empty box node, and end(false) closes its group.
            composer.end(true);
            composer.end(false);
        }
        composer.end(false);

        // bottomPadding insets every slot on both axes, and the start slots add sideWidth. For
        // example, sideWidth 300 dp with inset 8 gives 308 dp from the start edge, while
        // navigationMap's 8 with no sideWidth gives 8 everywhere.
        float inset = bottomPadding;
        float start = sideWidth != null ? sideWidth.value + inset : inset;
        // Indices 0 to 6 give each slot its own group key, whether or not its content is null.
        slot(leading, UiConstants.TOP_START, start, inset, composer, 0);
        slot(topContent, UiConstants.TOP_CENTER, inset, inset, composer, 1);
        slot(trailing, UiConstants.TOP_END, inset, inset, composer, 2);
        slot(trailingIcon, CENTER_END, inset, inset, composer, 3);
        slot(bottom, BOTTOM_START, start, inset, composer, 4);
        slot(footer, UiConstants.BOTTOM_CENTER, inset, inset, composer, 5);
        slot(secondary, BOTTOM_END, inset, inset, composer, 6);
        // Closes the box node, then the KEY group.
        composer.end(true);
        composer.end(false);
    }

    /**
     * The map on the navigation screen, the last child of its column: over its width and the
     * height the cards above leave (weight 1). It shows the fix (nothing is drawn before the
     * first) with the compass heading, the saved markers and the contours through them, the walked
     * route (what the walk heads for, its stops (RouteTarget), its progress, the stakes set along
     * it), the open session's recorded track, and the picked point as the target (else
     * the stop the walk heads for); onPick picks the marker tapped, with the radar round the fix.
     * The camera is the screen's (a heading fix by hand turns it); overlay, when given, shows at
     * the map's top, tools, when given, at its bottom end, and corner (the orientation button) at its top end.
     * The camera follows the fix, or stands at centre while follow is off; it moves when either
     * changes, and a pan or a double tap tells onMove where it went (the centre, or null). A tap on
     * a contour hands it to onContour; while editor edits the contour of id edited, the map shows
     * the editor's chain in its place, and a press on its vertices or handles drags them. A marker
     * held and dragged moves (onMarkerMoved takes it at its new place).
     */
    public static void navigationMap(LocationSample2 fix, PointSet markers, List contours, MapPoint picked, Transform onPick, Double heading,
            GeoPoint centre, boolean follow, Transform onMove, Failure2 route, List stops, RouteWalkProgress progress, Chainage stakes,
            TrackBuffer track, Transform onContour, SelectionState editor, Long edited, Camera camera, Function2 overlay, Transform onMarkerMoved,
            Function2 tools, Function2 corner, Composer composer) {
        // Closed by the end(false) at the method's end; content opens its own groups inside this
        // one.
        composer.startReplaceGroup(NAVIGATION_KEY);
        // A marker carried by a finger shows where it is carried (MarkerDragGesture).
        Object draggedSlot = composer.rememberedValue();
        // Created once; the remembered MarkerDragGesture receives it below, and any marker it
        // holds replaces that marker's stored copy in markers.
        if (draggedSlot == Composer.Empty) {
            draggedSlot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(draggedSlot);
        }
        MutableState dragged = (MutableState) draggedSlot;
        // With no markers there is nothing to replace into, so a carried marker is not shown.
        if (dragged.getValue() != null && markers != null) {
            markers = markers.replace((MapPoint) dragged.getValue());
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        // Grid cells are sized in pixels for this density, and the unit system follows the
        // distance formatter.
        ZoomController grid = MapState.rememberGrid(camera, density.toPx(GRID_CELL),
                formatter.distanceImperial ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC, composer);
        GeoPoint origin = MapState.rememberOrigin(fix != null ? fix.coordinate : null, composer);
        // The centre is laid on the plane once the plane has its origin (the first fix).
        if (composer.changed(follow) | composer.changedInstance(centre) | composer.changedInstance(origin)) {
            camera.focus.setValue(follow || centre == null || origin == null ? null : GeoSupport.toLocal(origin, centre));
        }
        // Null until both the fix and the origin exist, which keeps content on its background-only
        // branch.
        LocationFix location = fix != null && origin != null ? new LocationFix(fix.coordinate, fix.horizontalAccuracyMeters) : null;
        // The stops in order, and the markers they were made from (the map numbers those).
        ArrayList stopPoints = new ArrayList();
        HashMap stopOfMarker = new HashMap();
        // Every stop's point goes into stopPoints, but only stops made from a marker and not of
        // kind one map that marker to their index.
        for (int index = 0; index < stops.size(); index++) {
            RouteTarget stop = (RouteTarget) stops.get(index);
            stopPoints.add(stop.first);
            if (stop.third != null && !stop.isKindOne()) {
                stopOfMarker.put(stop.third, Integer.valueOf(index));
            }
        }
        // Clamped to the stops: with 3 stops and progress 5 it is 2. With no stops, min gives at
        // most −1 and max raises it to 0, which the target below never reads because the list is
        // empty.
        int stopIndex = Math.max(0, Math.min(stops.size() - 1, progress.stopIndex));
        // A route through several stops is drawn as its line; the stakes set along the walked line
        // (the route, or the leg to a one-stop route's target) with their chainage.
        Polyline line = route instanceof Polyline ? (Polyline) route : null;
        ChainageModel chainage = null;
        // Stakes need the origin to be placed on the plane, and the position along the route stays
        // null without a fix.
        if (stakes != null && origin != null) {
            ArrayList stakePoints = new ArrayList();
            for (Object stake : stakes.stakes) {
                stakePoints.add(GeoSupport.toLocal(origin, ((Stake) stake).coordinate));
            }
            chainage = new ChainageModel(stakes, stakePoints, fix != null ? Double.valueOf(ChainageMath.along(stakes.route, fix.coordinate)) : null,
                    formatter.distanceImperial);
        }
        // The picked marker wins over the stop the route heads for.
        GeoPoint target = picked != null ? new GeoPoint(picked.latitude, picked.longitude)
                : !stopPoints.isEmpty() ? (GeoPoint) stopPoints.get(stopIndex) : null;
        List items = MapState.contoursOf(contours, markers, palette);
        // Runs only with an editor. The edited contour keeps its id, label, marker ids, hidden
        // flag and colour, but takes the editor's current coordinates and closure.
        for (int index = 0; editor != null && index < items.size(); index++) {
            ContourItem item = (ContourItem) items.get(index);
            if (edited != null && item.id == edited.longValue()) {
                items.set(index, new ContourItem(item.id, item.label, editor.getCurrent().coordinates(), editor.getCurrent().closed, item.ids,
                        item.hidden, item.colorValue, false, null, null));
            }
        }
        // The editor's callbacks stay while the same editor runs, so that a drag outlives the
        // recompositions its moves cause; its snapshot is of the map as it is now.
        boolean editorChanged = composer.changed(editor);
        Object callbacks = composer.rememberedValue();
        // Five callbacks, kinds 0 to 4, rebuilt only when the editor changes.
        if (editorChanged || callbacks == Composer.Empty) {
            callbacks = new ContourEditorAction[5];
            for (int kind = 0; kind < 5; kind++) {
                ((ContourEditorAction[]) callbacks)[kind] = new ContourEditorAction(editor, kind, null, null, null, null, null, null);
            }
            composer.updateRememberedValue(callbacks);
        }
        // Without an editor every callback is null, and so is the snapshot below, so content
        // installs no drag.
        ContourEditorAction[] editing = editor != null ? (ContourEditorAction[]) callbacks : new ContourEditorAction[5];
        // Kind 5 is the snapshot and needs a location; the origin is then non-null too, because
        // location requires it.
        ContourEditorAction snapshot = editor != null && location != null ? new ContourEditorAction(editor, 5,
                ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getOptions(), camera, origin, GeoSupport.toLocal(origin, location.position),
                markers, items) : null;
        // The leg before the stop the walk heads for is the one being walked.
        MapState state = new MapState(camera, grid, origin, location, SnapshotMutableState.mutableStateOf(heading), markers,
                items, target, picked, line, stopPoints, stopIndex - 1, chainage, track,
                new PointLookup(stopOfMarker), true, snapshot, onMove);
        // Weight 1 first, then full width, so the map takes the column's leftover height.
        UiModifier modifier = SizeModifiers.fillMaxWidth(WeightModifier.weight(1.0f), 1.0f);
        // The marker drag sees the events first (the initial pass), before the pan and the tap.
        // The gesture outlives the compositions a drag causes; it hands the marker to the onMarkerMoved
        // of the latest one.
        MutableState current = LocationComposeUtils.rememberStateOf(state, composer);
        Object dragSlot = composer.rememberedValue();
        if (dragSlot == Composer.Empty) {
            dragSlot = new MarkerDragGesture(current, dragged);
            composer.updateRememberedValue(dragSlot);
        }
        MarkerDragGesture markerDrag = (MarkerDragGesture) dragSlot;
        // Set on every composition, so the remembered gesture hands moves to the newest callback.
        markerDrag.onMoved = onMarkerMoved;
        // Without onMarkerMoved, no marker drag input is added.
        UiModifier canvas = onMarkerMoved != null ? PointerInputs.pointerInput(SizeModifiers.FILL_SIZE, camera, markerDrag, markerDrag)
                : SizeModifiers.FILL_SIZE;
        // Slot mapping: overlay goes to topContent, corner to trailing and tools to secondary;
        // onPick is onItemClick and onContour is onSecondaryClick. The editor's kinds 2, 3, 0, 1
        // and 4 fill commitDrag, moveVertex, rememberStep, addVertex and onSnap. The inset is 8
        // dp, controls are hidden and elevation is 0.
        content(modifier, state, canvas, null, null, null, overlay, null, corner, tools, null, null, null, onPick, null, null,
                onContour, null, editing[2], editing[3], editing[0], editing[1], editing[4], null, null, null, null, 8.0f, false, 0.0f, composer,
                0, 0, 0, 0);
        composer.end(false);
    }

    /** One content slot of the panel in a box aligned in the map's box, padded from its edges. */
    private static void slot(Function2 content, Alignment alignment, float horizontal, float vertical, Composer composer, int index) {
        // The group opens even for a null slot, so the composer sees the same groups on every
        // composition.
        composer.startReplaceGroup(SLOTS_KEY + index);
        if (content != null) {
            UiModifier placed = AlignModifierHolder.INSTANCE.align(Paddings.padding(DpUnit.INSTANCE, horizontal, vertical), alignment);
            DestinationViews.startNode(composer, LayoutPolicies.boxPolicy(UiConstants.TOP_START, false), placed);
            // The content is invoked with the composer and 0 as its changed flags.
            content.invoke(composer, Integer.valueOf(0));
            composer.end(true);
        }
        composer.end(false);
    }

    /**
     * The frame's renderer: the state as RadarState (live, the sun at the fix now; the line being
     * drawn, if any, as the ruler: its vertices, closed or not, the picked one, no fill where it
     * crosses itself; the markers of contours that hide theirs left out, a dot in the contour's
     * colour at each of those corners) and the map's inputs. The radar shows while the state asks for it,
     * radarScale times its normal size.
     */
    static RadarLayerRenderer renderer(MapState state, StateHolder4 palette, DistanceFormatter formatter, ImageCache textMeasurer, float radarScale) {
        // Never null here, because content calls this only in its location branch.
        LocationFix location = state.location;
        // The sun is computed for the fix at the moment of each call, so on the map it moves only
        // as the map recomposes.
        SunPosition sun = AppUiUtils.computeSun(location.position, java.time.Instant.now());
        // Degrees from the fix to the target, or null without a target.
        Double targetBearing = state.target != null ? Double.valueOf(GeoMath.bearingDegrees(location.position, state.target)) : null;
        ChainageModel chainage = state.chainage;
        // Without chainage there are no stakes, and the total and piece lengths are 0.
        List stakes = chainage != null ? chainage.chainage.stakes : Collections.emptyList();
        double total = chainage != null ? chainage.chainage.totalLengthMeters : 0.0;
        double step = chainage != null ? chainage.chainage.pieceLengthMeters : 0.0;
        MutableState noPitch = SnapshotMutableState.mutableStateOf(null);
        RouteEditor line = state.line;
        OutlineChain chain = line != null ? line.chain() : null;
        ArrayList rulerPoints = new ArrayList();
        ArrayList rulerOffsets = new ArrayList();
        // Vertices and their local offsets are built in step, so index i in rulerPoints and in
        // rulerOffsets is the same vertex.
        if (chain != null) {
            for (Object vertex : chain.vertices) {
                rulerPoints.add(new RulerPoint(((ChainVertex) vertex).coordinates, ((ChainVertex) vertex).getId()));
                rulerOffsets.add(GeoSupport.toLocal(state.origin, ((ChainVertex) vertex).coordinates));
            }
        }
        // The ruler is closed only if there is a chain and that chain is closed; the picked index
        // is the line's current selection, or null without a line.
        RulerState ruler = new RulerState(rulerPoints, chain != null && chain.closed, line != null ? (Integer) line.selectedIndex.getValue() : null);
        RadarState radar = new RadarState(ruler, state.route, EmptyHolder.INSTANCE,
                state.camera, line != null ? (ContourMode) line.mode() : null, state.contours, state.target, state.heading, false, state.radarVisible,
                state.origin, location,
                state.grid, state.origin, Double.valueOf(sun.elevationDegrees), Double.valueOf(sun.azimuthDegrees), null, state.heading,
                noPitch, targetBearing, null, false, state.track, new RouteStyle(4.0f, true), state.leg, stakes, 0.0, total, step,
                state.points, Collections.emptyList(), EmptyHolder.INSTANCE, -1, MapState.hiddenMarkers(state.contours), null,
                new RulerStyle(line != null ? line.issues().crossing : null, line != null ? line.issues().measurement.items : Collections.emptyList()), Collections.emptySet());
        List series = ChartGeometry.toSeries(state.origin, state.contours);
        // The radar's radius is RADAR_RADIUS scaled by radarScale, and labelColor is passed again
        // to the OverlayStyle.
        return new RadarLayerRenderer(radar, palette.radar, RADAR_RADIUS * radarScale, palette, ACCURACY_ALPHA, Long.MAX_VALUE, MapState.markerDots(state.contours),
                series, Collections.emptyList(), formatter, textMeasurer, Collections.emptySet(), state.stops, chainage,
                Collections.emptyList(), palette.map.labelColor, state.lookup, state.focus, null, EmptyHolder.INSTANCE,
                new SectorStyle(0.18f, 1.0f), new MarkerSpec(22.0f), new MarkerSpec(22.0f),
                new OverlayStyle(12.0f, palette.map.labelColor), rulerOffsets, Collections.emptySet(), Collections.emptySet());
    }
}
