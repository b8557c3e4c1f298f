package unnamed;

/**
 * A focus target in the modifier chain; the focus owner (TargetOwner) keeps the root one.
 */
public final class TargetNodeImpl extends ModifierNode {
}
