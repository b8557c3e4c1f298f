package unnamed;

/**
 * The semantics modifier: its node holds the semantics configuration that the block fills, made
 * again when the block changes.
 */
public final class SemanticsElement extends ModifierNodeElement {
    public final boolean mergeDescendants;
    public final Transform block;

    public SemanticsElement(boolean mergeDescendants, Transform block) {
        this.mergeDescendants = mergeDescendants;
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        SemanticsNode node = new SemanticsNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        SemanticsReceiver configuration = new SemanticsReceiver();
        configuration.mergeDescendants = this.mergeDescendants;
        this.block.transform(configuration);
        ((SemanticsNode) node).configuration = configuration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == this.mergeDescendants && ((SemanticsElement) other).block.equals(this.block);
    }

    @Override
    public int hashCode() {
        return this.block.hashCode() * 31 + (this.mergeDescendants ? 1 : 0);
    }

    /**
     * Holds the configuration of its layout.
     */
    public static final class SemanticsNode extends ModifierNode implements ni2 {
        public SemanticsReceiver configuration;
    }
}
