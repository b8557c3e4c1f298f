/*
 * Holds one drawing session on the map as observable snapshot state. start and change first build
 * the SelectionState editor, then the constructor wraps the RouteInfo in a state of its own.
 * invoke ends the session and may pick the saved contour. Every field is created once per drawing,
 * so the panel's sizes, preview and planner states live as long as this object. addMarker,
 * addContour and rename each keep a reference back to it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A line drawn on the navigation map in the route and contour panel (RouteInfoPanel): a ruler, a
 * new contour, a stored contour changed on the map, or a route planned (an editor without a mode:
 * its stops, markers and contours, in stops, and the states of its card). It holds the line's editor, what the line
 * is saved as (routeInfo: the contour and the markers it ran through; null for a ruler), the
 * panel's states (its size, the info shown, the preview's), and how the drawing closes (onClose).
 * As a Function2 (the panel's close and done clicks, and its onSaved) it closes the drawing; when
 * handed the contours as stored and the contour's id after a save, the saved contour is picked
 * (picked takes the contour as saved: the sheet finds it by its id among the contours the map draws
 * once their markers are loaded, and a stored contour changed on the map stays drawn until the map
 * has it as saved) so that its sheet shows.
 */
public final class LineDrawing implements Function2 {
    /**
     * Shared with the panel. start sets only its mode; change also fills its current and initial
     * chains.
     */
    public final SelectionState editor;
    /**
     * Replaced, never mutated: Rename sets a new RouteInfo holding a copied contour, so observers
     * of this state see each rename as a new value.
     */
    public final MutableState routeInfo;
    /**
     * Called by invoke before anything else, on every close, whether or not a contour id comes
     * with it.
     */
    public final Supplier onClose;
    /**
     * The caller's own state object, kept as passed. invoke writes the saved contour into it.
     */
    public final MutableState picked;
    /**
     * Sizes start at 0L until the panel measures. The preview states start null or false, so no
     * preview shows until they are set.
     */
    public final MutableState panelSize = SnapshotMutableState.mutableStateOf(Long.valueOf(0L));
    public final MutableState infoState = SnapshotMutableState.mutableStateOf(null);
    public final MutableState previewMode = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState previewSelection = SnapshotMutableState.mutableStateOf(null);
    public final MutableState previewState = SnapshotMutableState.mutableStateOf(null);
    public final MutableState previewHeaderSize = SnapshotMutableState.mutableStateOf(Long.valueOf(0L));
    public final MutableState previewFooterSize = SnapshotMutableState.mutableStateOf(Long.valueOf(0L));
    public final MutableState previewStart = SnapshotMutableState.mutableStateOf(null);
    public final MutableState viewMode = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState previewEnd = SnapshotMutableState.mutableStateOf(null);
    /**
     * Player, controller and options are built per drawing and never replaced; the options start
     * with an empty list.
     */
    public final PreviewPlayer previewPlayer = new PreviewPlayer();
    public final PreviewController previewController = new PreviewController(0);
    public final PreviewOptions previewOptions = new PreviewOptions(kotlin.collections.CollectionsKt.emptyList());
    /** A planned route's stops (Waypoint), in order. */
    public final MutableState stops = SnapshotMutableState.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    /**
     * The planner's card (SelectableListPanel): the stop whose details show under the list, the
     * targets offered (labels or contours, TabState), the search's query and whether it is open, the
     * targets' order (DetailState), and where its two lists are scrolled.
     */
    public final MutableState chosenStop = SnapshotMutableState.mutableStateOf(null);
    /**
     * The planner's card opens on labels ordered by name, with an empty, closed search.
     */
    public final MutableState targetKind = SnapshotMutableState.mutableStateOf(TabState.LABELS);
    public final MutableState query = SnapshotMutableState.mutableStateOf("");
    public final MutableState searchOpen = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState targetOrder = SnapshotMutableState.mutableStateOf(DetailState.BY_NAME);
    /**
     * Both lists start scrolled to their first item at offset 0.
     */
    public final LayoutInfo3 stopList = new LayoutInfo3(0, 0);
    public final LayoutInfo3 targetList = new LayoutInfo3(0, 0);
    /**
     * A marker or a contour tapped on the map joins the planned route's stops, or leaves them (one
     * each, so that the map's taps outlive the compositions).
     */
    public final PlanAction addMarker = new PlanAction(this, 3, null, null, null, null, null);
    /**
     * Differs from addMarker only in the kind passed, 4 against 3; both hold this drawing.
     */
    public final PlanAction addContour = new PlanAction(this, 4, null, null, null, null, null);
    /** A new contour's rename (RouteInfoPanel's onRename): the name typed becomes the contour's. */
    public final Rename rename = new Rename(this);

    /**
     * Only routeInfo is wrapped here. The editor and picked are kept as the caller's objects.
     */
    public LineDrawing(SelectionState editor, RouteInfo info, Supplier onClose, MutableState picked) {
        this.editor = editor;
        this.routeInfo = SnapshotMutableState.mutableStateOf(info);
        this.onClose = onClose;
        this.picked = picked;
    }

    /** A new line of the mode: an empty ruler, a new contour (info) to draw, or (no mode) a route to plan. */
    public static LineDrawing start(ContourMode mode, RouteInfo info, Supplier onClose, MutableState picked) {
        // A fresh editor per call, so two drawings never share a selection.
        SelectionState editor = new SelectionState();
        editor.setSelection(mode);
        return new LineDrawing(editor, info, onClose, picked);
    }

    /**
     * A stored contour changed on the map: its markers as the line's corners (ContourItem's points and ids), each
     * kept through a drag, so that saving moves (or, shared, copies) the marker.
     */
    public static LineDrawing change(ContourItem item, Contour contour, List pointIds, Supplier onClose, MutableState picked) {
        // Builds one corner per point. item.points and item.ids are read at the same index, so ids
        // must be at least as long as points. Example: points p0, p1, p2 with ids 7, 8, 9 give
        // three ChainVertex, each pairing pk with a Waypoint holding that id.
        java.util.ArrayList vertices = new java.util.ArrayList();
        for (int index = 0; index < item.points.size(); index++) {
            vertices.add(new ChainVertex((GeoPoint) item.points.get(index), new Waypoint(((Long) item.ids.get(index)).longValue(), true)));
        }
        SelectionState editor = new SelectionState();
        // The chain takes closed from the stored contour, so a closed contour stays closed while
        // it is edited.
        OutlineChain chain = new OutlineChain(vertices, contour.closed, 0);
        // The same chain object goes in as both current and initial items, so the editor starts
        // with the two equal.
        editor.items.setValue(chain);
        editor.initialItems.setValue(chain);
        // The mode is set after the chain is in place, and it is always CONTOUR for a changed
        // contour.
        editor.setSelection(ContourMode.CONTOUR);
        // The pointIds passed in become the saved route's marker list; item.ids only seed the
        // corners.
        return new LineDrawing(editor, new RouteInfo(contour, pointIds), onClose, picked);
    }

    @Override
    public Object invoke(Object contours, Object contourId) {
        // Closes first, so the panel goes away even when no id comes back.
        this.onClose.get();
        // Only a Long id leads to a pick. Any other second argument leaves picked untouched.
        if (contourId instanceof Long) {
            Object saved = contourId;
            // Scans every contour without stopping, and the last one whose id matches wins.
            // Example: contours with ids 3, 5, 5 and contourId 5 pick the third. When none
            // matches, saved keeps the id itself and picked gets that Long.
            for (Object element : (List) contours) {
                Contour contour = ((ContourWithMarkers) element).contour;
                saved = contour.id == ((Long) contourId).longValue() ? contour : saved;
            }
            this.picked.setValue(saved);
        }
        return Unit.INSTANCE;
    }

    /** The rename hook: handed the name typed, it puts it in the contour the line is saved as. */
    public static final class Rename implements BiCallback {
        public final LineDrawing line;

        public Rename(LineDrawing line) {
            this.line = line;
        }

        @Override
        public Object invoke(Object name, Object infoState) {
            // Precondition: routeInfo holds a RouteInfo, since its contour is read at once.
            RouteInfo info = (RouteInfo) this.line.routeInfo.getValue();
            // The contour is copied with the typed name, and pointIds carry over. A new RouteInfo
            // is set rather than the old one changed, so observers of routeInfo see the rename.
            this.line.routeInfo.setValue(new RouteInfo(Contour.copy(info.contour, (String) name, 0, false, false, 0L, 0L, 124), info.pointIds));
            return Unit.INSTANCE;
        }
    }
}
