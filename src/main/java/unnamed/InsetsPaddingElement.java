/*
 * Makes or updates an InsetsPaddingNode. update only swaps the node's insets, and the node itself
 * computes the padding when it measures.
 */
package unnamed;

/**
 * Pads its content by window insets (system bars, cutouts...), read when the content is measured,
 * so the padding follows the insets as they change. Equal for the same insets object.
 */
public final class InsetsPaddingElement extends ModifierNodeElement {
    public final InsetsValue insets;

    public InsetsPaddingElement(InsetsValue insets) {
        this.insets = insets;
    }

    @Override
    public final ModifierNode create() {
        return new InsetsPaddingNode(this.insets);
    }

    @Override
    public final void update(ModifierNode node) {
        ((InsetsPaddingNode) node).insets = this.insets;
    }

    @Override
    public int hashCode() {
        // Hash and equals use only the insets' own methods, so two elements over equal
        // InsetsValues compare equal.
        return this.insets.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets.equals(this.insets);
    }
}
