/*
 * Holds the factory that builds layout nodes, and reaches the NodeUpdates statics through
 * inheritance.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiNodes extends NodeUpdates {
    /** How the layout nodes that callers emit are made. */
    public static final kotlin.jvm.functions.Function0 COMPANION = LayoutNode.FACTORY;

    /**
     * Protected so subclasses can inherit these statics.
     */
    protected UiNodes() {
    }
}
