/*
 * Pairs an accessibility label with the action it names, in an immutable holder whose two fields
 * are set once.
 */
package unnamed;

/**
 * An action that a layout's semantics offer (SemanticActions): its label for accessibility (null
 * for the action's own) and what it does.
 */
public final class Reaction {
    public final String label;
    public final Object action;

    public Reaction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
