/*
 * Adds nothing to ListKeyBlock; it passes items, keys and kind straight to the superclass
 * constructor.
 */
package unnamed;

import java.util.List;

/**
 * The rows of a GNSS card's table (ListKeyBlock) under the name the raw measurement card makes
 * them by.
 */
public final class MarkerLambda extends ListKeyBlock {
    public MarkerLambda(List items, List keys, int kind) {
        super(items, keys, kind);
    }
}
