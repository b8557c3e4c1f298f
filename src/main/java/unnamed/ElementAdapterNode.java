/*
 * Wraps a modifier element as a node in the modifier chain, passing measurement through to the
 * element when it measures.
 */
package unnamed;

/**
 * The node that stands in the chain for a modifier element without one of its own. Its kinds
 * follow the element's.
 */
public final class ElementAdapterNode extends ModifierNode implements LayoutModifier {
    public ComposeModifier.Element element;

    public ElementAdapterNode(ComposeModifier.Element element) {
        this.element = element;
    }

    /**
     * Only an element that measures makes this node a layout node (see NodeChain.kindSetOf).
     */
    public final boolean isLayout() {
        return this.element instanceof MeasureModifier;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Callers must check isLayout first; for an element that does not measure, this cast
        // throws ClassCastException.
        return ((MeasureModifier) this.element).measure(scope, measurable, constraints);
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null element.
        return String.valueOf(this.element);
    }
}
