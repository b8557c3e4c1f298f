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
    public final RegistryHolder nodeRegistry = new RegistryHolder(this);

    public NavGraph(Navigator navigator) {
        super(navigator);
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
        // Graphs are equal only with the same child count and start id, and every child matches
        // the child with the same id in the other graph.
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
        // Combines the start id with each key and child hash in index order, so it depends on the
        // order the array keeps.
        int iHashCode = registry.startId;

        NodeArray nodeArray = (NodeArray) registry.nodes;
        int size = nodeArray.size();
        for (int i = 0; i < size; i++) {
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
        // A blank start route is ignored and lookup falls back to the start id.
        if (startRoute != null && !StringsKt.isBlank(startRoute)) {
            node = registry.findNodeByRoute(startRoute, true);
        }

        if (node == null) {
            node = registry.findNodeById(registry.startId);
        }

        sb.append(" startDestination=");

        // With no start node resolved, prints the start route, then the route, then the start id
        // in hex.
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
