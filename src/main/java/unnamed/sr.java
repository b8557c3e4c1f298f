/*
 * Re-exports the node factory UiNodes.COMPANION as the static c.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How layout nodes are made (UiNodes.COMPANION) under the name the compiled screens read it by.
 */
public final class sr {
    public static final Function0 c = UiNodes.COMPANION;

    private sr() {
    }
}
