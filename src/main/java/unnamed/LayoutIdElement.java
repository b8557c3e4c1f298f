/*
 * A modifier element that creates a LayoutIdNode carrying the id and, on update, writes the new id
 * into the existing node. The node returns the id as parent data. Equality by id lets a
 * recomposition with the same id count as unchanged.
 */
package unnamed;

/**
 * A child's layout id (BlendModeFormatter.withTag: "Container", ...): the parent layout finds its
 * parts by it in the child's parent data.
 */
public final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public ModifierNode create() {
        return new LayoutIdNode(this.layoutId);
    }

    @Override
    public void update(ModifierNode node) {
        ((LayoutIdNode) node).layoutId = this.layoutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutIdElement && kotlin.jvm.internal.Intrinsics.areEqual(((LayoutIdElement) other).layoutId, this.layoutId);
    }

    @Override
    public int hashCode() {
        // hashCode calls layoutId directly, so a null id throws here even though equals accepts
        // it.
        return this.layoutId.hashCode();
    }

    /** The node: its parent data is the id. */
    public static final class LayoutIdNode extends ModifierNode implements ParentDataProvider {
        public Object layoutId;

        public LayoutIdNode(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public Object modify(Density density, Object parentData) {
            // Discards the incoming parentData and returns the id alone.
            return this.layoutId;
        }
    }
}
