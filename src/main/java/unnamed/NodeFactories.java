/*
 * Holds no instance; DEFAULT is the very function object LayoutNode.FACTORY holds, read once when
 * the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the layout nodes that composables emit, under the name the GNSS cards read it by.
 */
public final class NodeFactories {
    public static final Function0 DEFAULT = LayoutNode.FACTORY;

    private NodeFactories() {
    }
}
