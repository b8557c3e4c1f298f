/*
 * An immutable value: the constructor stores both parts once, and callers read the public final
 * fields directly.
 */
package unnamed;

/**
 * Where a tap meets an outline's edge: the index a new vertex takes there (that of the edge's end
 * vertex) and the point on the edge.
 */
public final class RouteHint {
    public final int index;
    public final GeoPoint position;

    public RouteHint(int index, GeoPoint position) {
        this.index = index;
        this.position = position;
    }
}
