/*
 * Lets the semantics gathering ask a modifier node two yes-or-no questions and then have it write
 * its own properties into the configuration being built.
 */
package unnamed;

/**
 * A modifier node that sets semantics (NodeImpl, PanelNode), as a walk over a layout's nodes
 * gathers its semantics (MultiActionFunction 25): whether it clears what its content sets, whether
 * its content merges into it, and its own properties applied to the gathered configuration.
 */
public interface SemanticsModifier extends ni2 {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applySemantics(SemanticsReceiver receiver);
}
