/*
 * Acts as a modifier element that fills its parent in both directions. It hands create and update
 * to a full-fraction FillElement.
 */
package unnamed;

/**
 * Fills the parent's space in both directions, taking the incoming maxima as the size; an
 * unbounded maximum keeps the content's own size there.
 */
public final class UnboundedFill extends ModifierNodeElement {
    @Override
    public ModifierNode create() {
        // A new FillElement is built on each call. Because it has no state, this matches what a
        // stored instance would do.
        return new FillElement(Orientation.Both, 1.0f).create();
    }

    @Override
    public void update(ModifierNode node) {
        new FillElement(Orientation.Both, 1.0f).update(node);
    }

    /**
     * The class has no fields, so all instances are equal and hashCode is the same constant for
     * each of them. This lets the node be reused, not recreated, when the modifier is compared
     * during recomposition.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UnboundedFill;
    }

    @Override
    public int hashCode() {
        return UnboundedFill.class.hashCode();
    }
}
