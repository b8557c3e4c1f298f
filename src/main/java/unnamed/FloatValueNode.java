/*
 * Two mutable fields on an element node; the node adds no behaviour of its own.
 */
package unnamed;

/** The node of FloatValueElement: it keeps the element's amount and value for the layout that reads them. */
public final class FloatValueNode extends ElementNode {
    public float amount;
    public Object value;
}
