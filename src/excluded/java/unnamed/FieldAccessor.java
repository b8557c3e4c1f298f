package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

/**
 * One Transform class whose behaviour is chosen by classId; most cases read one field or ping an
 * owner.
 */
public final class FieldAccessor implements Transform {
    public final int classId;

    public FieldAccessor(int i) {
        this.classId = i;
    }

    @Override
    public final Object transform(Object obj) {
        Object none = null;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1:
                return ((ItemGroup) obj).state.value;
            case 2: {
                CreationArgs args = (CreationArgs) obj;
                return new HandleHolder(FontFinder.createHandle(args));
            }
            case 3: {
                CreationArgs args = (CreationArgs) obj;
                return new HandleState(FontFinder.createHandle(args));
            }
            case 5: {
                Node node = (Node) obj;
                GraphNode parent = node.parent;
                // The parent is returned only when this node is the parent's start node.
                return parent != null && parent.index.startId == node.info.id ? parent : none;
            }
            case 6: {
                Node node = (Node) obj;
                GraphNode parent = node.parent;
                return parent != null && parent.index.startId == node.info.id ? parent : none;
            }
            case 7: {
                Node node = (Node) obj;
                return node.info.id;
            }
            case 9: {
                Node node = (Node) obj;
                return node.parent;
            }
            case 10: {
                Node node = (Node) obj;
                if (node instanceof GraphNode) {
                    NodeIndex index = ((GraphNode) node).index;
                    // Looks up the graph's start node; non graph nodes give null.
                    none = index.find(index.startId);
                }
                return none;
            }
            case 11:
                return ((LayerEntry) obj).state;
            case 12: {
                Node node = ((LayerEntry) ((Tag) obj).get()).node;
                DestinationNode destination = (DestinationNode) node;
                int defaultId = Node.DEFAULT_ID;
                // The walk visits every ancestor but uses none of them, and the case returns null.
                for (Iterator iterator = NodeWalk.hierarchy(destination).iterator(); iterator.hasNext();) {
                    Node ancestor = (Node) iterator.next();
                }
                return null;
            }
            case 13: {
                ContentScope scope = (ContentScope) obj;
                scope.drawContent();
                float strokeWidth = scope.toPx(1.0f);
                long color = ColorDefaults.black;
                float y = strokeWidth / 2.0f;
                long start = Float.floatToRawIntBits(0.0f);
                // Draws a line across the full width at half the stroke width from the top, so the
                // whole stroke is visible.
                PaintScope.drawLine(scope, color, Float.floatToRawIntBits(y) & 0xffffffffL | start << 32,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.delegate.size() >> 32))) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0, null, 0.0f, 496);
                return unit;
            }
            case 15: {
                Releasable releasable = ((DisposableHolder) obj).disposable;
                if (releasable != null) {
                    releasable.release();
                }
                return unit;
            }
            case 16: {
                AttachedNode node = (AttachedNode) obj;
                LayoutOwner owner = node.owner;
                try {
                    if (node.isAttached()) {
                        node.update(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    owner.reportError(error);
                    // reportError is expected not to return; throw null ends the branch if it
                    // does.
                    throw null;
                }
            }
            case 17: {
                Layer layer = ((AttachedNode) obj).layer;
                if (layer != null) {
                    ((LayerImpl) layer).invalidate();
                }
                return unit;
            }
            case 20: {
                ObserverNode node = (ObserverNode) obj;
                if (node.isAttached()) {
                    node.target.refresh();
                }
                return unit;
            }
            case 22: {
                Wrapper wrapper = (Wrapper) obj;
                return (ContentNode) wrapper.content;
            }
            case 23: {
                Payload payload = (Payload) obj;
                return unit;
            }
            case 24: {
                LocalScope scope = (LocalScope) obj;
                int flags = Flags.VALUE;
                LocalKey contextKey = ContextLocals.CONTEXT;
                Context context = (Context) Locals.current(scope, contextKey);
                Metrics metrics = (Metrics) Locals.current(scope, AppLocals.METRICS);
                Config config = (Config) Locals.current(scope, ConfigLocals.KEY);
                // A missing config gives null even when context and metrics exist.
                return config != null ? new ContextBundle(context, metrics, config.first, config.second) : none;
            }
        }
    }
}
