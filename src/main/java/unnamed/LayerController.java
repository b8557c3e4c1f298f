/*
 * Exposes one live, insertion-ordered set as its registry.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The navigator of composable screens: the entries whose enter or exit transition still runs. */
public final class LayerController implements LayerSource {
    public final Set inTransition = new LinkedHashSet();

    @Override
    public final Set registry() {
        // Returns the set itself, not a copy, so every holder of it sees the same additions and
        // removals.
        return this.inTransition;
    }
}
