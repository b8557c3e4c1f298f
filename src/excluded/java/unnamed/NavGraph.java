package unnamed;

import androidx.collection.SparseArrayKt;

import kotlin.text.StringsKt;

import kotlin.sequences.SequencesKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A navigation node that owns child nodes through its registry and iterates over them.
 */
public class NavGraph extends Node implements Iterable, Navigable {
    @Override
    public final RouteMatch findDestination(DrawContext request) {
        RouteMatch routeMatch = super.findDestination(request);
        RegistryHolder registry = this.nodeRegistry;
        return registry.resolve(routeMatch, request, false, (NavGraph) registry.graph);
    }

    public final RouteMatch findDestinationExcluding(DrawContext request, Node node) {
        RouteMatch routeMatch = super.findDestination(request);
        return nodeRegistry.resolve(routeMatch, request, true, node);
    }

    /**
     * Search order: this graph's own route, then children other than childToSkip, then parents.
     * Passing the current graph as childToSkip when recursing stops the walk from coming back into
     * the graph it came from. The first non-null match wins.
     */
    public final RouteMatch findDestinationByRoute(String route, boolean searchParents, Node childToSkip) {
        RegistryHolder registry = this.nodeRegistry;
        NavGraph graph = (NavGraph) registry.graph;
        RouteMatch match = null;

        RouteMatch localMatch = graph.routeIndex.findByRoute(route);
        ArrayList arrayList = new ArrayList();

        Iterator it = graph.iterator();
        while (((NodeIterator) it).hasNext()) {
            Node next = (Node) ((NodeIterator) it).next();
            RouteMatch childMatch = null;
            if (!Intrinsics.areEqual(next, childToSkip)) {
                if (next instanceof NavGraph) {
                    // Nested graphs are searched without going up again, so parents are visited
                    // only from the starting graph's chain.
                    childMatch = ((NavGraph) next).findDestinationByRoute(route, false, graph);
                } else {
                    childMatch = next.routeIndex.findByRoute(route);
                }
            }
            if (childMatch != null) {
                arrayList.add(childMatch);
            }
        }

        RouteMatch routeMatch3 = (RouteMatch) CollectionsKt.firstOrNull(arrayList);

        NavGraph parent = graph.parent;

        if (parent != null && searchParents) {
            if (!parent.equals(childToSkip)) {
                match = parent.findDestinationByRoute(route, true, graph);
            }
        }

        RouteMatch firstMatch = (RouteMatch) CollectionsKt.firstOrNull(ArraysKt.asList(new RouteMatch[]{localMatch, routeMatch3, match}));
        return firstMatch;
    }
}
