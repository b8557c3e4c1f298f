package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class FontFinder {
    private FontFinder() {
    }

    /**
     * The value of a composition local where the node's layout was composed (currentValueOf).
     */
    public static Object current(ModifierNode node, CompositionKey local) {
        return ModifierNode.requireLayoutNode(node).compositionLocalMap.get(local);
    }
}
