/*
 * Two final untyped fields set once by the constructor; either may hold any object, null included.
 */
package unnamed;

/**
 * The two end points of one segment of a contour, in the order the contour runs.
 */
public final class NodePair {
    public final Object first;
    public final Object second;

    public NodePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
