/*
 * Holds the single node factory that composables use to create layout nodes, as a static constant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The factory of the layout nodes that composables emit, under the name ComposableLambda reads it.
 */
public final class ComposeNode {
    public static final Function0 factory = NodeFactories.DEFAULT;

    private ComposeNode() {
    }
}
