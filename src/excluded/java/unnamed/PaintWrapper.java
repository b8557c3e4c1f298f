package unnamed;

import androidx.collection.SparseArrayKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Has two roles set by the constructor. Over a NavigationGraph, paint holds the graph and shader
 * holds its IntNodeMap. Over a Paint, the fields cache filter, effect, shader and blend mode, so
 * the two roles share the shader field.
 */
public final class PaintWrapper {
    public final Object paint;
    public Object shader;

    public PaintWrapper(final NavigationGraph paint) {
        this.paint = paint;
        this.shader = new IntNodeMap();
    }

    public NavigationNode findNode(final int n) {
        // Passing the graph as exclude and false for children only checks this map and then walks
        // up the ancestors.
        return this.findNodeInTree(n, (NavigationGraph) this.paint, null, false);
    }

    /**
     * Linear scan of the direct nodes. On a miss with b set, the search repeats in the parent,
     * except for a blank tag.
     */
    public NavigationNode findNodeByTag(final String str, final boolean b) {
        str.getClass();
        final IntNodeMap nodes = (IntNodeMap) this.shader;
        final Iterator iterator = ((IterableSequence) Sequences.asSequence(SparseArrayKt.valueIterator(nodes))).iterator();
        Object next;
        NavigationNode node;
        String s;
        // Stops at the first node whose pattern equals the tag or whose matcher accepts it
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            node = (NavigationNode) next;
            s = (String) node.routeMatcher.pattern;
        } while ((s == null ? str != null : !s.equals(str)) && node.routeMatcher.match(str) == null);
        final NavigationNode found = (NavigationNode) next;
        if (found == null) {
            if (b) {
                final NavigationGraph parent = ((NavigationGraph) this.paint).parent;
                if (parent != null) {
                    final PaintWrapper nodeRegistry = parent.nodeRegistry;
                    nodeRegistry.getClass();
                    if (StringsKt.isBlank(str)) {
                        return null;
                    }
                    return nodeRegistry.findNodeByTag(str, true);
                }
            }
            return null;
        }
        return found;
    }

    /**
     * Search order is direct id lookup, then child graphs depth-first when b is set, then the
     * parent. Passing the caller as exclude keeps the recursion from going back where it came
     * from.
     */
    public NavigationNode findNodeInTree(final int i, final NavigationNode exclude, final NavigationNode expected, final boolean b) {
        final NavigationNode graph = (NavigationGraph) this.paint;
        final IntNodeMap nodes = (IntNodeMap) this.shader;
        NavigationNode found = (NavigationNode) RememberHelpers.getValueOrNull(nodes, i);
        // With expected set, a direct hit counts only when it and its parent both equal those of
        // expected.
        if (expected != null) {
            if (Objects2.areEqual(found, expected) && Objects2.areEqual(found.parent, expected.parent)) {
                return found;
            }
            found = null;
        }
        else if (found != null) {
            return found;
        }
        if (b) {
            final Iterator iterator = ((IterableSequence) Sequences.asSequence(SparseArrayKt.valueIterator(nodes))).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                final NavigationNode child = (NavigationNode) iterator.next();
                if (child instanceof NavigationGraph && !child.equals(exclude)) {
                    found = ((NavigationGraph) child).nodeRegistry.findNodeInTree(i, graph, expected, true);
                }
                else {
                    found = null;
                }
            } while (found == null);
        }
        if (found == null) {
            final NavigationGraph parent = graph.parent;
            if (parent != null && !parent.equals(exclude)) {
                final NavigationGraph parent2 = graph.parent;
                parent2.getClass();
                return parent2.nodeRegistry.findNodeInTree(i, graph, expected, b);
            }
            return null;
        }
        return found;
    }

    /**
     * Takes the best match among children other than exclude, compares it with sortKey and, when b
     * is set, with the parent's match. Nulls are dropped, and the result is null when nothing
     * matched.
     */
    public SortKey resolveOutline(final SortKey sortKey, final NavRequest request, final boolean b, final NavigationNode exclude) {
        final NavigationGraph navGraph = (NavigationGraph) this.paint;
        final ArrayList<SortKey> list = new ArrayList<SortKey>();
        final Iterator iterator = navGraph.iterator();
        SortKey c;
        while (true) {
            final NavigationGraphIterator graphIterator = (NavigationGraphIterator) iterator;
            final boolean hasNext = graphIterator.hasNext();
            c = null;
            if (!hasNext) {
                break;
            }
            final NavigationNode child = (NavigationNode) graphIterator.next();
            if (!Objects2.areEqual(child, exclude)) {
                c = child.matchRequest(request);
            }
            if (c != null) {
                list.add(c);
            }
        }
        final SortKey best = (SortKey) CollectionsKt.maxOrNull(list);
        final NavigationGraph parent = navGraph.parent;
        // When the parent is not consulted, c is always null after the loop, so that slot drops
        // out.
        return (SortKey) CollectionsKt.maxOrNull(CollectionsKt.listOfNotNull(new SortKey[] { sortKey, best, parent != null && b && !parent.equals(exclude) ? parent.matchFromParent(request, navGraph) : c }));
    }
}
