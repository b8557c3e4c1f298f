package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The line editor's callbacks on the map, by kind. 1: (index, point) the drag turns an edge's
 * handle into a vertex there. 2: (point, what it stands on) a tap on the map: on the line's other
 * end it closes a line that can close, on another of its vertices it picks that vertex (a picked
 * one taps free), elsewhere it places a corner at the end the line grows from, exactly where the
 * map snapped it (a marker, a Waypoint, or null for free ground). A closed line takes no corner.
 */
public final class EditorLambda implements BiCallback {
    public final RouteEditor editor;
    public final int kind;

    /** The marker byte only tells this constructor apart from others; kind picks the body. */
    public EditorLambda(RouteEditor editor, int kind, byte marker) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        RouteEditor editor = this.editor;
        OutlineChain chain = editor.chain();
        if (this.kind == 1) {
            editor.setChain(OutlineChain.insertVertex(chain, ((Number) first).intValue(), (GeoPoint) second));
            return Unit.INSTANCE;
        }
        tap(editor, (GeoPoint) first, (JoinSeparator) second);
        return Unit.INSTANCE;
    }

    /** A tap on the map at point, snapped to what it stands on (kind): see kind 2. */
    public static void tap(RouteEditor editor, GeoPoint point, JoinSeparator kind) {
        OutlineChain chain = editor.chain();
        List vertices = chain.vertices;
        int hit = -1;
        for (int index = 0; index < vertices.size() && hit < 0; index++) {
            if (((ChainVertex) vertices.get(index)).coordinates.equals(point)) {
                hit = index;
            }
        }
        Integer fixedEnd = chain.getFixedEndIndex();
        Integer growthEnd = chain.getGrowthIndex();
        if (hit >= 0 && fixedEnd != null && hit == fixedEnd.intValue() && chain.canClose()) {
            editor.selectedIndex.setValue(null);
            editor.status.setValue(null);
            editor.setChain(OutlineChain.copy(chain, null, true, false, null, 13));
        } else if (hit >= 0) {
            boolean again = Integer.valueOf(hit).equals(editor.selectedIndex.getValue()) || growthEnd != null && hit == growthEnd.intValue();
            editor.selectedIndex.setValue(again ? null : Integer.valueOf(hit));
            editor.status.setValue(again ? null : new NodeSelected(((ChainVertex) vertices.get(hit)).getId(), hit));
        } else {
            editor.selectedIndex.setValue(null);
            editor.status.setValue(null);
            if (!chain.closed) {
                editor.setChain(chain.appendVertex(point, kind));
            }
        }
    }
}
