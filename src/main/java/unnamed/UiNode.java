/*
 * Exposes the layout node factory under three static names, so that layouts using any of these
 * spellings build nodes the same way.
 */
package unnamed;

/**
 * The layout node's statics under the name some layouts reach them by: Companion is how the nodes
 * they emit are made (UiNodes.COMPANION).
 */
public final class UiNode {
    /**
     * All three fields point to the same Function0 instance, UiNodes.COMPANION, which is
     * LayoutNode.FACTORY.
     */
    public static final kotlin.jvm.functions.Function0 Companion = UiNodes.COMPANION;
    public static final kotlin.jvm.functions.Function0 COMPANION = UiNodes.COMPANION;
    public static final kotlin.jvm.functions.Function0 factory = UiNodes.COMPANION;

    private UiNode() {
    }
}
