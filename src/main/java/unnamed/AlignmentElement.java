package unnamed;

/**
 * A child of a row aligned across the row by an alignment line (a text's baseline) rather than by
 * the row's own alignment: the line goes into the child's row data, as a weight does.
 */
public final class AlignmentElement extends ModifierNodeElement {
    public final BaselineLine line;

    public AlignmentElement(BaselineLine line) {
        this.line = line;
    }

    @Override
    public ModifierNode create() {
        AlignmentNode node = new AlignmentNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((AlignmentNode) node).line = this.line;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentElement && ((AlignmentElement) other).line == this.line;
    }

    @Override
    public int hashCode() {
        return this.line.hashCode();
    }

    /** Puts the line into the row data of the child, keeping its weight. */
    static final class AlignmentNode extends ModifierNode implements ParentDataProvider {
        BaselineLine line;

        @Override
        public Object modify(Density density, Object parentData) {
            LayoutParentData data = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : new LayoutParentData();
            data.crossAxisAlignment = this.line;
            return data;
        }
    }
}
