/*
 * Builds semantics modifiers by chaining a ScopedNodeSpec, which carries the merge flag and the
 * block, onto an existing modifier.
 */
package unnamed;

/**
 * The semantics modifiers: a block describes the layout for accessibility; with mergeDescendants
 * the layout speaks for those inside it.
 */
public class SemanticsModifiers {
    public static UiModifier semantics(ComposeModifier modifier, boolean mergeDescendants, Transform block) {
        return modifier.then(new ScopedNodeSpec(mergeDescendants, block));
    }

    /**
     * Gives the same result as semantics, since it passes its arguments through unchanged.
     */
    public static UiModifier withSemantics(ComposeModifier modifier, boolean mergeDescendants, Transform block) {
        return semantics(modifier, mergeDescendants, block);
    }
}
