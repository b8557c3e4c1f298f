/*
 * Keeps a graph's children in a NodeArray keyed by each node's routeIndex.id. Lookups by id or by
 * route fall back to the parent graph's registry, reached through graph.parent.nodeRegistry. The
 * start destination is held both as a route and as the id derived from it. resolve takes the
 * graph's own match first, then its children's, then its ancestors'.
 */
package unnamed;

/**
 * The children of one graph, by id, and which of them the graph starts at. Lookups that miss here
 * go on to the enclosing graphs when asked to.
 */
public final class RegistryHolder {
    public final NavGraph graph;
    public final NodeArray nodes = new NodeArray();
    /**
     * setStartRoute sets this together with startRoute, using RouteIndex.idOf, so the two agree
     * when the route is set that way.
     */
    public int startId;
    public String startRoute;
    /** The graph's own route. */
    public String route;

    public RegistryHolder(NavGraph graph) {
        this.graph = graph;
    }

    /** The child joins this graph; a child with the same id is replaced. */
    public final void addNode(Node node) {
        node.parent = this.graph;
        // The child's parent is set to this graph before it is stored. Putting a child under an id
        // already used replaces the earlier child.
        this.nodes.put(node.routeIndex.id, node);
    }

    public final void setStartRoute(String startRoute) {
        this.startRoute = startRoute;
        this.startId = RouteIndex.idOf(startRoute);
    }

    /** A child with the id, else the graph itself when it has the id, else the enclosing graph's. */
    public final Node findNodeById(int id) {
        Node node = (Node) this.nodes.get(id);
        if (node != null) {
            return node;
        }
        // The graph itself is checked after its children, so a child with the same id as the graph
        // is the one returned.
        if (this.graph.routeIndex.id == id) {
            return this.graph;
        }
        NavGraph parent = this.graph.parent;
        return parent != null ? parent.nodeRegistry.findNodeById(id) : null;
    }

    public final Node findNodeByRoute(String route, boolean searchParents) {
        // A route is turned into the same kind of id the children are keyed by, so it finds a
        // child whose routeIndex.id equals RouteIndex.idOf(route).
        Node node = (Node) this.nodes.get(RouteIndex.idOf(route));
        if (node != null) {
            return node;
        }
        NavGraph parent = this.graph.parent;
        // Unlike findNodeById, this does not match the graph itself, and it climbs to the parent
        // only when searchParents is set.
        if (searchParents && parent != null) {
            return parent.nodeRegistry.findNodeByRoute(route, true);
        }
        return null;
    }

    /**
     * The match for the request among the graph's own match, its children's (all but lastVisited)
     * and, when searchParent, the enclosing graphs' (coming back here is not searched again): the
     * first of these that there is.
     */
    public final RouteMatch resolve(RouteMatch own, RouteRequest request, boolean searchParent, Node lastVisited) {
        if (own != null) {
            return own;
        }
        NodeArray nodes = this.nodes;
        // Children are tried in NodeArray order, and the first non-null match is returned.
        for (int i = 0; i < nodes.size(); i++) {
            Node child = (Node) nodes.valueAt(i);
            if (child != lastVisited) {
                RouteMatch match = child.findDestination(request);
                if (match != null) {
                    return match;
                }
            }
        }
        NavGraph parent = this.graph.parent;
        // The graph passes itself along as the node to exclude, and a parent equal to lastVisited
        // is not climbed to.
        if (searchParent && parent != null && !parent.equals(lastVisited)) {
            return parent.findDestinationExcluding(request, this.graph);
        }
        return null;
    }
}
