/*
 * Collects the layouts that carry semantics into a fresh SparseArray on each call, by a
 * depth-first walk from the view's root.
 */
package unnamed;

import android.util.SparseArray;

/**
 * A composition's view as the platform's view translation sees it: its layouts that carry
 * semantics are the virtual views, by layout id, whose texts are sent for translation
 * (NotificationApi31.buildTranslationRequests) and get the translations back.
 */
public final class TranslationHost {
    public final OutOfFrameExecutorProvider view;

    public TranslationHost(OutOfFrameExecutorProvider view) {
        this.view = view;
    }

    /** The layouts with semantics, by id, as they stand now. */
    public final SparseArray<NodeEntry> getNodes() {
        SparseArray<NodeEntry> nodes = new SparseArray<>();
        collect(this.view.root, nodes);
        return nodes;
    }

    private static void collect(LayoutNode node, SparseArray<NodeEntry> nodes) {
        // A layout without semantics is left out, but its children are still visited, so layouts
        // with semantics below plain ones are still found.
        if (node.semanticsConfiguration() != null) {
            // If two layouts share an id, only the one visited later stays in the array.
            nodes.put(node.id, new NodeEntry(node));
        }
        for (LayoutNode child : node.children) {
            collect(child, nodes);
        }
    }
}
