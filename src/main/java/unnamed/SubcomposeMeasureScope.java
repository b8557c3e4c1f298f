package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Composes content on demand while a layout measures (LazyLayoutMeasure composes each item it is
 * asked for): every slot key gets its own child node of the layout's node and its own composition
 * into that node, made in the layout composition's context so that it sees its locals and is
 * recomposed by its recomposer. The content's top nodes are what the caller measures.
 */
public final class SubcomposeMeasureScope {
    public final LayoutNode root;
    public final CompositionContext parent;
    /** The slots composed so far, by slot key. */
    public final HashMap slots = new HashMap();

    public SubcomposeMeasureScope(LayoutNode root, CompositionContext parent) {
        this.root = root;
        this.parent = parent;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.root.layoutDirection;
    }

    /** Composes content under slotKey (again only when the content changed) and returns its measurables. */
    public final List subcompose(Function2 content, Object slotKey) {
        Slot slot = (Slot) this.slots.get(slotKey);
        if (slot == null) {
            LayoutNode node = (LayoutNode) LayoutNode.FACTORY.invoke();
            this.root.insertAt(this.root.children.size(), node);
            slot = new Slot(node, new CompositionHandle(new NodeApplier(node), this.parent, LayoutNode.FACTORY));
            this.slots.put(slotKey, slot);
        }
        if (slot.content != content) {
            slot.content = content;
            slot.composition.setContent(content);
        }
        return slot.node.childMeasurables();
    }

    /** One slot: the child node its content composes into and that composition. */
    public static final class Slot {
        public final LayoutNode node;
        public final CompositionHandle composition;
        public Function2 content;

        public Slot(LayoutNode node, CompositionHandle composition) {
            this.node = node;
            this.composition = composition;
        }
    }
}
