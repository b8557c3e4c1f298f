/*
 * A navigation graph node that keeps its child nodes in a registry keyed by id, and routes
 * destination lookups through that registry. Route lookup checks the graph's own route index
 * first, then its children, recursing into nested graphs, then optionally its parents. Each step
 * skips the node the search came from, so the search never travels back. Equality, hashing and
 * iteration all go through the same registry. toString reports the start destination by route, by
 * id or as a raw hex id.
 */
package unnamed;

import androidx.collection.SparseArrayKt;

import kotlin.text.StringsKt;

import kotlin.sequences.SequencesKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends Node implements Iterable, Navigable {
    /**
     * Holds the children, start id, start route and route. It is built with this graph, and every
     * lookup, comparison and iteration below reads it.
     */
    public final RegistryHolder nodeRegistry = new RegistryHolder(this);

    public NavGraph(Navigator navigator) {
        super(navigator);
    }

    @Override
    public final RouteMatch findDestination(RouteRequest request) {
        // The base node's own match is passed into resolve with false and the registry's graph.
        // The excluding variant differs by passing true and the caller's node instead.
        RouteMatch routeMatch = super.findDestination(request);
        RegistryHolder registry = this.nodeRegistry;
        return registry.resolve(routeMatch, request, false, (NavGraph) registry.graph);
    }

    public final RouteMatch findDestinationExcluding(RouteRequest request, Node node) {
        RouteMatch routeMatch = super.findDestination(request);
        return nodeRegistry.resolve(routeMatch, request, true, node);
    }

    public final RouteMatch findDestinationByRoute(String route, boolean searchParents, Node childToSkip) {
        RegistryHolder registry = this.nodeRegistry;
        NavGraph graph = (NavGraph) registry.graph;
        RouteMatch match = null;

        // The graph's own route match comes first in precedence.
        RouteMatch localMatch = graph.routeIndex.findByRoute(route);
        ArrayList arrayList = new ArrayList();

        // Every child is searched even after one matches; only the first collected match is used.
        Iterator it = graph.iterator();
        while (((NodeIterator) it).hasNext()) {
            Node next = (Node) ((NodeIterator) it).next();
            RouteMatch childMatch = null;
            if (!ObjectUtils.equal(next, childToSkip)) {
                if (next instanceof NavGraph) {
                    // Nested graphs are searched without going up to parents, and with this graph
                    // as the node to skip, so they do not come back into it.
                    childMatch = ((NavGraph) next).findDestinationByRoute(route, false, graph);
                } else {
                    childMatch = next.routeIndex.findByRoute(route);
                }
            }
            if (childMatch != null) {
                arrayList.add(childMatch);
            }
        }

        RouteMatch routeMatch3 = (RouteMatch) ListUtil.firstOrNull(arrayList);

        NavGraph parent = graph.parent;

        if (parent != null && searchParents) {
            if (!parent.equals(childToSkip)) {
                // The parent is searched upward with this graph as the node to skip, so it does
                // not descend back into this subtree. The parent is not searched at all if it is
                // itself the node to skip.
                match = parent.findDestinationByRoute(route, true, graph);
            }
        }

        // Precedence is own route, then first child match, then parent match. The result is null
        // if all three are null.
        RouteMatch firstMatch = (RouteMatch) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(ArraysKt.asList(new RouteMatch[]{localMatch, routeMatch3, match})));
        return firstMatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NavGraph) || !super.equals(obj)) {
            return false;
        }
        RegistryHolder registry = this.nodeRegistry;

        RegistryHolder registry2 = ((NavGraph) obj).nodeRegistry;
        // Two graphs are equal only if the base nodes are equal, the node counts and start ids
        // match, and each node here equals the node with the same id in the other registry.
        if (((NodeArray) registry.nodes).size() == ((NodeArray) registry2.nodes).size() && registry.startId == registry2.startId) {
            NodeArray nodeArray = (NodeArray) registry.nodes;
            Iterator iterator = SequencesKt.asSequence(SparseArrayKt.valueIterator(nodeArray)).iterator();
            while (iterator.hasNext()) {
                Node node = (Node) iterator.next();
                if (!node.equals(CommonHelpers.sparseGet((NodeArray) registry2.nodes, node.routeIndex.id))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RegistryHolder registry = this.nodeRegistry;
        int iHashCode = registry.startId;

        NodeArray nodeArray = (NodeArray) registry.nodes;
        int size = nodeArray.size();
        for (int i = 0; i < size; i++) {
            // Folds in each key and node hash with factor 31, starting from the start id. Start id
            // 5 with one node of key 2 and hash 7 gives 5*31+2 = 157, then 157*31+7 = 4874.
            iHashCode = (iHashCode * 31) + nodeArray.keyAt(i);
            iHashCode = (iHashCode * 31) + ((Node) nodeArray.valueAt(i)).hashCode();
        }
        return iHashCode;
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.nodeRegistry);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());

        RegistryHolder registry = this.nodeRegistry;
        String startRoute = (String) registry.startRoute;

        Node node = null;
        // A null or blank start route falls back to the lookup by start id.
        if (startRoute != null && !StringSearch.isBlank(startRoute)) {
            node = registry.findNodeByRoute(startRoute, true);
        }

        if (node == null) {
            node = registry.findNodeById(registry.startId);
        }

        sb.append(" startDestination=");

        // If no node is found, the output falls back to the start route, then the graph's route,
        // then the start id in hex: 26 prints as 0x1a.
        if (node == null) {
            String startRouteString = (String) registry.startRoute;
            if (startRouteString != null) {
                sb.append(startRouteString);
            } else {
                String route = (String) registry.route;
                if (route != null) {
                    sb.append(route);
                } else {
                    sb.append("0x" + Integer.toHexString(registry.startId));
                }
            }
        } else {
            sb.append("{");
            sb.append(node.toString());
            sb.append("}");
        }

        return sb.toString();
    }

    public static final int rootId = 0;
}
