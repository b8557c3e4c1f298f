/*
 * Keeps the two flags and the block in public mutable fields, and answers every query from their
 * current values: mergesDescendants and clearsDescendants return the flags, while configuration
 * and applySemantics run the block.
 */
package unnamed;

/**
 * The semantics node of a layout (made by ScopedNodeSpec): whether the semantics of its content
 * merge into it (enabled), whether it clears them (clearing), and the block (effect) that sets its
 * properties. The layout reads its configuration from it.
 */
public final class NodeImpl extends ModifierNode implements SemanticsModifier {
    public boolean enabled;
    public boolean clearing;
    public Transform effect;

    public NodeImpl(boolean enabled, boolean clearing, Transform effect) {
        this.enabled = enabled;
        this.clearing = clearing;
        this.effect = effect;
    }

    /** The properties the block sets now, with the merge flag. */
    public final SemanticsReceiver configuration() {
        // Each call builds a new receiver, so callers never share one. The merge flag is written
        // before the block runs, so a block that writes mergeDescendants itself has the last word.
        SemanticsReceiver configuration = new SemanticsReceiver();
        configuration.mergeDescendants = this.enabled;
        this.effect.transform(configuration);
        return configuration;
    }

    @Override
    public final boolean clearsDescendants() {
        return this.clearing;
    }

    @Override
    public final boolean mergesDescendants() {
        return this.enabled;
    }

    /** The block sets its properties on the configuration being gathered. */
    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Unlike configuration, no merge flag is written here; a caller learns it from
        // mergesDescendants.
        this.effect.transform(receiver);
    }
}
