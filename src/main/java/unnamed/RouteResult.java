/*
 * An immutable result of the reorder search. Callers read its three public final fields, and
 * changed decides whether the order is offered at all.
 */
package unnamed;

import java.util.List;

/**
 * What the route order's search found: the stops in the order it offers (Waypoint), the metres the
 * walk is shorter that way than in the order given, and whether it is worth offering (another
 * order, more than half a metre shorter).
 */
public final class RouteResult {
    public final List order;
    public final double saved;
    public final boolean changed;

    public RouteResult(List order, double saved, boolean changed) {
        this.order = order;
        this.saved = saved;
        this.changed = changed;
    }
}
