/*
 * Publishes one constant, Companion, set to Alignments.DEFAULT. The private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/**
 * The layout node's companion as the satellite cards read it before they start a node (they only
 * check that it is there): the default alignment the node factory stands for (Colors2).
 */
public final class ComposeUiNode {
    public static final Alignment Companion = Alignments.DEFAULT;

    private ComposeUiNode() {
    }
}
