/*
 * Keeps one child LayoutNode and one CompositionHandle per slot key under a root node, creating
 * both on first request. Within a pass it reorders root's children so the slots asked for come
 * first, in asking order, while currentIndex counts the requests. disposeOrReuseStartingFromIndex
 * then removes every child past that count and disposes its composition, and dispose ends all
 * compositions.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Composes content on demand while a layout measures (LazyLayoutMeasure composes each item it is
 * asked for): every slot key gets its own child node of the layout's node and its own composition
 * into that node, made in the layout composition's context so that it sees its locals and is
 * recomposed by its recomposer. The content's top nodes are what the caller measures.
 */
public final class SubcomposeMeasureScope {
    /**
     * The layout's own node; every slot node becomes its direct child, and the policy keeps this
     * scope only while it measures this same node.
     */
    public final LayoutNode root;
    public final CompositionContext parent;
    /** The slots composed so far (Slot), by slot key. */
    public final MutableScatterMap nodeStates = new MutableScatterMap();
    /**
     * How many of root's children are kept for reuse rather than holding a slot in use (Compose's
     * reusable count): none, slots here are never handed over to other keys.
     */
    public int knownChildCount;
    /**
     * The scope of the measure pass running now (the root's coordinator), which a subcompose
     * layout's measure (CellLists.layout) measures and lays out its slots' content with.
     */
    public MeasureScope measureScope;
    /**
     * How many slots this measure pass has asked for so far (Compose's currentIndex): root's first
     * currentIndex children are the slots in use, in the order asked; the measure policy resets it.
     */
    public int currentIndex;
    /** currentIndex of a lookahead pass; this runtime runs none (MeasureScope.isLookingAhead). */
    public int currentPostLookaheadIndex;
    /** The slot keys a lookahead pass composed, in order. */
    public final vi1 postLookaheadComposedSlotIds = new vi1(new Object[16]);
    /** The slots precomposed for a lookahead pass (Slot), by key. */
    public final MutableScatterMap postLookaheadPrecomposeSlotHandleMap = new MutableScatterMap();
    /** The slots composed ahead of their use (Slot), by key. */
    public final MutableScatterMap precomposeMap = new MutableScatterMap();

    public SubcomposeMeasureScope(LayoutNode root, CompositionContext parent) {
        this.root = root;
        this.parent = parent;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.root.layoutDirection;
    }

    /** Composes content under slotKey (again only when the content changed) and returns its measurables. */
    public final List subcompose(Function2 content, Object slotKey) {
        Slot slot = (Slot) this.nodeStates.get(slotKey);
        // A key seen before reuses its node and composition; a new key gets both, with the node
        // appended after root's last child.
        if (slot == null) {
            LayoutNode node = (LayoutNode) LayoutNode.FACTORY.invoke();
            this.root.insertAt(this.root.children.size(), node);
            // NodeApplier targets the slot node itself, so the content's top nodes become that
            // node's children, which childMeasurables returns.
            slot = new Slot(node, new CompositionHandle(new NodeApplier(node), this.parent, LayoutNode.FACTORY));
            this.nodeStates.set(slotKey, slot);
        }
        // The slots asked for stay first among root's children, in the order asked.
        int index = this.root.children.indexOf(slot.node);
        // Example: the last pass asked A, B, C; this pass asks C first, so C moves from index 2 to
        // 0, giving C, A, B, and currentIndex becomes 1.
        if (index > this.currentIndex) {
            this.root.move(index, this.currentIndex, 1);
        }
        this.currentIndex++;
        // A slot told to recompose (TaskRunnable 2) composes its content again even when it is the same.
        if (slot.content != content || slot.needsRecompose) {
            slot.needsRecompose = false;
            // Content is compared by reference, so any new lambda instance triggers setContent.
            slot.content = content;
            slot.composition.setContent(content);
        }
        return slot.node.childMeasurables();
    }

    /**
     * Ends the slots from startIndex on (Compose's disposeOrReuseStartingFromIndex): the measure pass
     * did not ask for them, so their compositions end and their nodes leave root. This runtime keeps
     * no slot for reuse.
     */
    public final void disposeOrReuseStartingFromIndex(int startIndex) {
        // Example: five children and startIndex 3 give count 2; children 3 and 4 lose their
        // compositions and keys, then are removed together.
        int count = this.root.children.size() - startIndex;
        if (count <= 0) {
            return;
        }
        for (int i = startIndex; i < this.root.children.size(); i++) {
            LayoutNode node = this.root.children.get(i);
            // Keys are copied first so entries can be removed during the loop; each node costs one
            // scan over every key.
            for (Object key : new java.util.ArrayList(this.nodeStates.asMap().keySet())) {
                Slot slot = (Slot) this.nodeStates.get(key);
                if (slot.node == node) {
                    slot.composition.dispose();
                    this.nodeStates.remove(key);
                }
            }
        }
        // Removing only after the loop keeps the indices read inside it valid.
        this.root.removeAt(startIndex, count);
    }

    /** Ends the slots' compositions, as the layout they compose for leaves the composition. */
    public final void dispose() {
        // Only the compositions end: root keeps its child nodes, and emptying the key map makes a
        // later subcompose build fresh slots.
        for (Object slot : this.nodeStates.asMap().values()) {
            ((Slot) slot).composition.dispose();
        }
        this.nodeStates.clear();
    }

    /** One slot: the child node its content composes into and that composition. */
    public static final class Slot {
        public final LayoutNode node;
        public final CompositionHandle composition;
        /**
         * The lambda last given to setContent, compared by reference on the next request for this
         * key.
         */
        public Function2 content;
        /**
         * Within this class it is only cleared, by subcompose, just before composing again.
         */
        public boolean needsRecompose;

        public Slot(LayoutNode node, CompositionHandle composition) {
            this.node = node;
            this.composition = composition;
        }
    }
}
