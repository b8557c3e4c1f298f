/*
 * One class serves all of the editor's map callbacks and picks its behaviour from kind. get
 * handles the no-argument ones. The two-argument invoke either inserts a vertex (kind 1) or builds
 * a drawing snapshot for a canvas size. The four-argument invoke moves a vertex. Every branch
 * works on the shared SelectionState: recordHistory runs at a drag's start and commitActive at its
 * end. hold builds the pointer handler from the same camera, origin, markers and contours.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The contour editor's callbacks on the navigation map, by kind, over the editor (SelectionState).
 * 0: a vertex drag starts (the chain before it becomes an undo step); 1: (index, point) an edge's
 * handle becomes a vertex there; 2: the drag ends; 3: (index, point, what it snaps to, the vertex
 * it would merge into) a dragged vertex moves; 4: the snap target changed: the drag reads the
 * editor's state again, nothing else is told. 5 is the drag's snapshot for the canvas's (width,
 * height): the chain on the map's projection now (the camera round the fix, on the plane laid round
 * origin), snapping to the markers and the contours (ContourItem); the first commit's snap places
 * are lost, so there are none.
 */
public final class ContourEditorAction implements Supplier, Function2, Function4 {
    public final SelectionState editor;
    public final int kind;
    public final StringResources4 strings;
    public final Camera camera;
    public final GeoPoint origin;
    public final Offset fix;
    public final PointSet markers;
    public final List contours;

    public ContourEditorAction(SelectionState editor, int kind, StringResources4 strings, Camera camera, GeoPoint origin, Offset fix,
            PointSet markers, List contours) {
        this.editor = editor;
        this.kind = kind;
        this.strings = strings;
        this.camera = camera;
        this.origin = origin;
        this.fix = fix;
        this.markers = markers;
        this.contours = contours;
    }

    @Override
    public final Object get() {
        // Kinds other than 0 and 2 also return Unit here and change nothing.
        switch (this.kind) {
            case 0:
                this.editor.recordHistory();
                return Unit.INSTANCE;
            case 2:
                this.editor.commitActive();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 1 replaces the editor's current chain with the one insertVertex returns for that
        // index and point. Every other kind treats the two arguments as canvas width and height.
        if (this.kind == 1) {
            this.editor.setCurrent(OutlineChain.insertVertex(this.editor.getCurrent(), ((Number) first).intValue(), (GeoPoint) second));
            return Unit.INSTANCE;
        }
        // The viewport is recomputed on each call from the canvas size. The snapshot gets an empty
        // list for its snap places and null as its last argument.
        Viewport viewport = MathUtils.cameraViewport(this.camera, this.fix, ((Number) first).floatValue(), ((Number) second).floatValue());
        return new RouteSnapshot(this.strings, this.editor.getCurrent(), this.origin, viewport, viewport.zoomLevel, this.markers,
                Collections.emptyList(), this.contours, null);
    }

    /**
     * The first commit's hold on the line (PointerInputHandler) for a press on the map's pointer input
     * node (its size and density), on the map as this snapshot sees it: the pan is where the camera
     * puts the plane's origin off the map's middle (the viewport of a map of no size), and the view
     * plays the haptic.
     */
    public final PointerInputHandler hold(PointerInputNode node) {
        // The pan is computed once here, so later camera moves reach the handler only through its
        // own mutable pan state, not through this value.
        long pan = MathUtils.cameraViewport(this.camera, this.fix, 0.0f, 0.0f).center;
        return new PointerInputHandler(node, this.editor, this.origin, this.strings, this.markers, Collections.emptyList(), this.contours,
                SnapshotMutableState.mutableStateOf(new Meters(pan)), this.camera.rotation, this.camera.zoom, null, null, null, 0.0,
                new FeedbackPort(ModifierNode.requireOwner(node)));
    }

    @Override
    public final Object invoke(Object index, Object point, Object kind, Object mergeIndex) {
        // A null mergeIndex passes through the Integer cast unchanged, unlike index, which must be
        // a non-null Number.
        this.editor.updateItem(((Number) index).intValue(), (GeoPoint) point, (JoinSeparator) kind, (Integer) mergeIndex);
        return Unit.INSTANCE;
    }
}
