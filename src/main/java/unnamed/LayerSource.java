package unnamed;

import java.util.Set;

/** What keeps the back-stack entries (LayerEntry) that are in a screen transition. */
public interface LayerSource {
    /** The entries in transition now; removing one marks its transition complete. */
    Set registry();
}
