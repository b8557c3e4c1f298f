/*
 * One class for two unrelated panel actions. The first constructor fixes kind 0 and fills the save
 * fields; the second takes the preview fields and a kind from the caller, leaving the other group
 * null. get tests only for 7 and sends every other kind down the save path, which reads the
 * editor, so an instance with preview fields is used only with kind 7.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The route and contour panel's actions that capture several of its values, by kind; a button
 * holds one as its click (Supplier, or the Function2 click slot, whose arguments it does not read).
 * 0: the editing toolbar's Save. A ruler's line is saved as a new contour (named as the catalog
 * names a contour; saveLine numbers it past the stored ones; the ruler's panel keeps no name field). Nothing is saved while the line has
 * fewer than two corners, runs through one marker twice or, closed, crosses itself, nor while a new contour's name is
 * blank (the store takes none: ContourStore.validateContour); else onSave
 * runs the save (saveLine: repository) in the screen's scope, and onSaved is told the contours
 * stored then and the contour's id. 7: the preview's confirm: onDistanceClick is told the preview's
 * start, onPreviewConfirm its start and end; the preview closes and its marks go.
 */
public final class CapturingAction implements Supplier, Function2 {
    public final int kind;
    public final RouteEditor editor;
    public final SegmentIndex segmentIndex;
    public final ContourStore repository;
    public final Function2 onSaved;
    public final Transform onSave;
    public final MutableValue routeInfo;
    public final Transform onDistanceClick;
    public final Function2 onPreviewConfirm;
    public final MutableValue previewMode;
    public final MutableValue previewStart;
    public final MutableValue viewMode;
    public final MutableValue previewEnd;

    public CapturingAction(RouteEditor editor, SegmentIndex segmentIndex, ContourStore repository, Function2 onSaved, Transform onSave,
            MutableValue routeInfo) {
        this.kind = 0;
        this.editor = editor;
        this.segmentIndex = segmentIndex;
        this.repository = repository;
        this.onSaved = onSaved;
        this.onSave = onSave;
        this.routeInfo = routeInfo;
        this.onDistanceClick = null;
        this.onPreviewConfirm = null;
        this.previewMode = null;
        this.previewStart = null;
        this.viewMode = null;
        this.previewEnd = null;
    }

    public CapturingAction(Transform onDistanceClick, Function2 onPreviewConfirm, MutableValue previewMode, MutableValue previewStart,
            MutableValue viewMode, MutableValue previewEnd, int kind) {
        this.kind = kind;
        this.editor = null;
        this.segmentIndex = null;
        this.repository = null;
        this.onSaved = null;
        this.onSave = null;
        this.routeInfo = null;
        this.onDistanceClick = onDistanceClick;
        this.onPreviewConfirm = onPreviewConfirm;
        this.previewMode = previewMode;
        this.previewStart = previewStart;
        this.viewMode = viewMode;
        this.previewEnd = previewEnd;
    }

    @Override
    public Object get() {
        // Start and end are read before any reset, so the callbacks get the values the user
        // picked. Both callbacks are optional, and all four states are reset after them whether or
        // not either ran.
        if (this.kind == 7) {
            Object start = this.previewStart.getValue();
            Object end = this.previewEnd.getValue();
            if (this.onDistanceClick != null) {
                this.onDistanceClick.transform(start);
            }
            if (this.onPreviewConfirm != null) {
                this.onPreviewConfirm.invoke(start, end);
            }
            this.previewMode.setValue(Boolean.FALSE);
            this.previewStart.setValue(null);
            this.previewEnd.setValue(null);
            this.viewMode.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        RouteEditor editor = this.editor;
        OutlineChain chain = editor.chain();
        boolean ruler = editor.mode() == EditorMode.RULER;
        RouteInfo info = (RouteInfo) this.routeInfo.getValue();
        if (info == null) {
            info = new RouteInfo(new Contour(0L, CurrentStrings.INSTANCE.getProvider().contour(), 0, chain.closed, false, 0L, 0L), kotlin.collections.CollectionsKt.emptyList());
        }
        List vertices = chain.vertices;
        HashSet markers = new HashSet();
        boolean twice = false;
        // Finds repeats in one pass: HashSet.add returns false for an id already seen, so the flag
        // is set on the second visit to a marker, and vertices with a null id never count.
        // Example: ids 3, null, 5, 3 set twice at the last vertex.
        for (Object vertex : vertices) {
            Long id = ((ChainVertex) vertex).getId();
            twice |= id != null && !markers.add(id);
        }
        // Each failing condition returns silently. trim makes a name of only spaces count as
        // blank, and the crossing check applies only to a closed chain, so an open line may cross
        // itself.
        if (vertices.size() < 2 || twice || chain.closed && editor.issues().crossing != null || info.contour.name.trim().isEmpty()) {
            return Unit.INSTANCE;
        }
        // The save is built here but started by onSave, so get returns before the repository
        // finishes, and onSaved is told later.
        this.onSave.transform(ContourSavingKt.saveLine(this.repository, info, chain, ruler, this.onSaved));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get();
    }
}
