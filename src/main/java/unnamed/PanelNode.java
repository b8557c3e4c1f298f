package unnamed;

/**
 * The semantics node of a layout whose content's semantics are cleared and replaced (made by
 * PanelNodeElement): whether its content's semantics merge into it, whether it clears them, and
 * the block (config) that sets its own properties. The layout reads its configuration from it.
 */
public final class PanelNode extends ModifierNode implements SemanticsModifier {
    public boolean mergeDescendants;
    public boolean clearing;
    public Transform config;

    public PanelNode(boolean mergeDescendants, boolean clearing, Transform config) {
        this.mergeDescendants = mergeDescendants;
        this.clearing = clearing;
        this.config = config;
    }

    /** The properties the block sets now, with the merge flag. */
    public final SemanticsReceiver configuration() {
        // Each call makes a fresh receiver, so the result reflects config and mergeDescendants as
        // they are now. Later edits to that result don't reach the node.
        SemanticsReceiver configuration = new SemanticsReceiver();
        configuration.mergeDescendants = this.mergeDescendants;
        this.config.transform(configuration);
        return configuration;
    }

    @Override
    public final boolean clearsDescendants() {
        return this.clearing;
    }

    @Override
    public final boolean mergesDescendants() {
        return this.mergeDescendants;
    }

    /** The block sets its properties on the configuration being gathered. */
    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Unlike configuration, this does not set the merge flag; only the block's properties are
        // written to the receiver.
        this.config.transform(receiver);
    }
}
