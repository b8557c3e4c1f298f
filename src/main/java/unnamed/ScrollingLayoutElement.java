/*
 * Describes a scroll container node for the modifier chain. create builds a ScrollingLayout from
 * the element's state and axis, and update copies them onto an existing node.
 */
package unnamed;

/**
 * The modifier element of a scrolling container; equal elements leave the node as it is.
 */
public final class ScrollingLayoutElement extends ModifierNodeElement {
    public final ScrollState scrollState;
    public final boolean vertical;

    public ScrollingLayoutElement(ScrollState scrollState, boolean vertical) {
        this.scrollState = scrollState;
        this.vertical = vertical;
    }

    @Override
    public final ModifierNode create() {
        return new ScrollingLayout(this.scrollState, this.vertical);
    }

    @Override
    public final void update(ModifierNode node) {
        ScrollingLayout layout = (ScrollingLayout) node;
        layout.scrollState = this.scrollState;
        layout.vertical = this.vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScrollingLayoutElement)) {
            return false;
        }
        ScrollingLayoutElement element = (ScrollingLayoutElement) other;
        // The state is compared by identity, so elements holding different ScrollState objects
        // differ even when their positions are equal.
        return element.scrollState == this.scrollState && element.vertical == this.vertical;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: the same state instance and the same flag give the same hash.
        return this.scrollState.hashCode() * 31 + Boolean.hashCode(this.vertical);
    }
}
