/*
 * Writes the line into a SemanticsNodeHolder's scope field; create and update share that write,
 * and because equality goes by the line, an element with the same line counts as unchanged.
 */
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
        SemanticsNodeHolder node = new SemanticsNodeHolder();
        // create goes through update, so a new node and a reused node get the same field write.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((SemanticsNodeHolder) node).scope = this.line;
    }

    @Override
    public boolean equals(Object other) {
        // Lines are compared by reference, and hashCode uses the line's own hash to match.
        return other instanceof AlignmentElement && ((AlignmentElement) other).line == this.line;
    }

    @Override
    public int hashCode() {
        return this.line.hashCode();
    }
}
