package unnamed;

/**
 * The modifier that aligns one child of a box, or makes it match the box's size.
 */
public final class BoxAlignElement extends ModifierNodeElement {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public BoxAlignElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        BoxChildDataNode node = new BoxChildDataNode();
        node.data = new BoxChildData(this.alignment, this.matchParentSize);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((BoxChildDataNode) node).data = new BoxChildData(this.alignment, this.matchParentSize);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoxAlignElement)) {
            return false;
        }
        BoxAlignElement element = (BoxAlignElement) other;
        return this.alignment.equals(element.alignment) && this.matchParentSize == element.matchParentSize;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.matchParentSize);
    }

    /**
     * Hands its box data to the box.
     */
    static final class BoxChildDataNode extends ModifierNode implements ParentDataProvider {
        BoxChildData data;

        @Override
        public Object modify(Density density, Object parentData) {
            return this.data;
        }
    }
}
