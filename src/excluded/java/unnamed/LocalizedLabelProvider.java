package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.UUID;
import kotlin.coroutines.CoroutineContext;

/**
 * One class serves several unrelated interfaces; the int passed at construction picks which
 * behaviour each switch method uses, and any value not matched falls to the default branch.
 */
public class LocalizedLabelProvider implements RenderItemSink, DiagnosticsListener, CoroutineContext.Key, BeginMarker, IndexMapper, StringResolver, HitTestFilter {
    @Override
    public boolean interceptsEvents(LayoutNode node) {
        return false;
    }

    @Override
    public int getPriority() {
        return 8;
    }

    @Override
    public boolean isPointerAttached(LayoutNode node) {
        // Looks up the pointer node from the node's coordinator, passing false, and reports
        // whether it is attached.
        return FlowCollectKt.isAttached(ComposeUtilsKt.findPointerNode(UiFunctions.coordinatorOf(node), false));
    }

    @Override
    public void childHitTest(HitTestNode pointerNode, long time, HitResult pointerEvent, int pass, boolean isMainEvent) {
        // The child hit test maps the time argument through fromParentPosition as a position and
        // always passes 1 in place of the incoming pass value.
        NodeList nodes = pointerNode.nodes;
        Coordinator outer = nodes.outer;
        LayerStyle layerStyle = Coordinator.DEFAULT_LAYER_STYLE;
        long position = outer.fromParentPosition(time);
        nodes.outer.hitTest(Coordinator.CHILD_SOURCE, position, pointerEvent, 1, isMainEvent);
    }

    @Override
    public boolean canMerge(HitResult pointerEvent, HitTestNode pointerNode) {
        return false;
    }

    @Override
    public boolean shouldHitTestChildren(HitTestNode pointerNode) {
        NodeScope coroutineScope = pointerNode.getScope();
        // Children are hit tested unless a scope exists and is cleared; a null scope counts as not
        // cleared.
        return (coroutineScope != null && coroutineScope.isCleared) != true;
    }


}
