/*
 * Transform whose classId picks one of many small functions of its argument. The cases read fields
 * such as boxed values, node parents, ids or saved state, create font handles, unwrap a context,
 * look up a graph's start node, or ask attached nodes to redraw, measure or lay out again. Most
 * cases cast the argument to the type they expect, so an argument of another type throws
 * ClassCastException. Cases run for their effect return Unit, and the lookups return null when
 * nothing matches.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

public final class FieldAccessor implements Transform {
    public final int classId;

    public FieldAccessor(int i) {
        this.classId = i;
    }

    @Override
    public final Object transform(Object obj) {
        // Serves as the null result for lookups that find nothing.
        Object none = null;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return ((ValueBox) obj).value;
            case 1:
                return ((ItemGroup) obj).state.value;
            case 2: {
                TypefaceRequest args = (TypefaceRequest) obj;
                // Cases 2 and 3 do the same thing: they wrap a handle created from the font
                // request.
                return new HandleHolder(FontFinder.createHandle(args));
            }
            case 3: {
                TypefaceRequest args = (TypefaceRequest) obj;
                return new HandleHolder(FontFinder.createHandle(args));
            }
            case 4: {
                Context context = (Context) obj;
                // Unwraps only one level. A context that is not a wrapper gives null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
            }
            case 5: {
                Node node = (Node) obj;
                NavGraph parent = node.parent;
                // Returns the parent only when this node is the parent's start node. For example,
                // with startId 5, a node with id 5 gets its parent and a node with id 6 gets null.
                // Case 6 is identical.
                return parent != null && parent.nodeRegistry.startId == node.routeIndex.id ? parent : none;
            }
            case 6: {
                Node node = (Node) obj;
                NavGraph parent = node.parent;
                return parent != null && parent.nodeRegistry.startId == node.routeIndex.id ? parent : none;
            }
            case 7: {
                Node node = (Node) obj;
                return node.routeIndex.id;
            }
            case 8:
                return new EmptyState();
            case 9: {
                Node node = (Node) obj;
                return node.parent;
            }
            case 10: {
                Node node = (Node) obj;
                if (node instanceof NavGraph) {
                    RegistryHolder index = ((NavGraph) node).nodeRegistry;
                    // Looks up the start node of a graph. For any node that is not a graph, the
                    // result is null.
                    none = index.findNodeById(index.startId);
                }
                return none;
            }
            case 11:
                return ((LayerEntry) obj).savedState;
            case 12: {
                Node node = ((LayerEntry) ((Tag) obj).get()).node;
                Node destination = node;
                int defaultId = Node.DEFAULT_ID;
                for (Iterator iterator = NodeWalk.hierarchy(destination).iterator(); iterator.hasNext();) {
                    Node ancestor = (Node) iterator.next();
                }
                return null;
            }
            case 13: {
                DelegatingDrawScope scope = (DelegatingDrawScope) obj;
                scope.drawContent();
                float strokeWidth = scope.toPx(1.0f);
                long color = ColorDefaults.black;
                float y = strokeWidth / 2.0f;
                long start = Float.floatToRawIntBits(0.0f);
                // The start point packs 0 in the high half and y in the low half. Placing y at
                // half the stroke width keeps the whole line inside the top edge: a 1 px stroke is
                // drawn at y = 0.5 across the full width.
                PaintScope.drawLine(scope, color, Float.floatToRawIntBits(y) & 0xffffffffL | start << 32,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0, null, 0.0f, 496);
                return unit;
            }
            case 14:
                return unit;
            case 15: {
                Releasable releasable = ((DisposableHolder) obj).disposable;
                // A holder without a disposable is skipped.
                if (releasable != null) {
                    releasable.release();
                }
                return unit;
            }
            case 16: {
                NodeCoordinator node = (NodeCoordinator) obj;
                LayoutOwner owner = node.layoutNode;
                try {
                    // Only attached coordinators update their layer parameters, and any error goes
                    // to the layout owner's error handler.
                    if (node.isAttached()) {
                        node.updateLayerParameters();
                    }
                    return unit;
                } catch (Throwable error) {
                    owner.reportError(error);
                    throw null;
                }
            }
            case 17: {
                GraphicsLayerScope layer = ((NodeCoordinator) obj).layer;
                // The coordinator is invalidated only when it has a layer.
                if (layer != null) {
                    ((NodeCoordinator) obj).invalidateLayer();
                }
                return unit;
            }
            case 18:
                return unit;
            case 19: {
                Integer integer = (Integer) obj;
                // Returns the same Integer; unboxing a null argument throws NullPointerException.
                integer.intValue();
                return integer;
            }
            case 20: {
                ObserverNodeOwnerScope node = (ObserverNodeOwnerScope) obj;
                if (node.isAttached()) {
                    node.target.invalidate();
                }
                return unit;
            }
            case 21:
                return null;
            case 22: {
                Wrapper wrapper = (Wrapper) obj;
                // Throws ClassCastException when the content is not a ContentNode.
                return (ContentNode) wrapper.content;
            }
            case 23: {
                Payload payload = (Payload) obj;
                // The payload is ignored.
                return unit;
            }
            case 24: {
                ModifierNode scope = (ModifierNode) obj;
                int flags = Flags.VALUE;
                CompositionKey contextKey = PlatformLocals.CONTEXT;
                // Each value is read from the scope by its key.
                Context context = (Context) FontFinder.current(scope, contextKey);
                Density metrics = (Density) FontFinder.current(scope, PlatformLocals.density);
                OverscrollConfig config = (OverscrollConfig) FontFinder.current(scope, OverscrollConfig.LOCAL);
                // Returns null when no overscroll configuration is provided for the scope.
                return config != null ? new ContextBundle(context, metrics, config.glowColor, config.drawPadding) : none;
            }
            case 25: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    // Cases 25 to 28 act only on attached owners. A detached owner is left alone,
                    // and Unit is still returned.
                    LayoutOwner.scheduleMeasure(owner, false, 7);
                }
                return unit;
            }
            case 26: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    LayoutOwner.scheduleLayout(owner, false, 7);
                }
                return unit;
            }
            case 27: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    owner.invalidate();
                }
                return unit;
            }
            case 28: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    owner.scheduleDraw(false);
                }
                return unit;
            }
            default: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    // Every classId above 28 behaves like case 28.
                    owner.scheduleDraw(false);
                }
                return unit;
            }
        }
    }

    /** Runs the accessor for its effect alone, as a counted coroutine body (CoroutineStateMachine kind 10) does. */
    public final void run() {
        // Passes null, so it completes only for cases that never dereference their argument.
        transform(null);
    }
}
