/*
 * Collects modifier nodes in a list, in the order add receives them, and says whether any were
 * added.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The modifier nodes a hit test found under a position, outermost first.
 */
public final class HitResult {
    public final ArrayList<ModifierNode> hits = new ArrayList<>();

    public void add(ModifierNode node) {
        this.hits.add(node);
    }

    public boolean isEmpty() {
        return this.hits.isEmpty();
    }
}
