/*
 * Immutable holder of the marker keys to leave out when the point set is built; the set is stored
 * as given.
 */
package unnamed;

import java.util.Set;

/**
 * How the markers go into the map's point set (PointSetBuilder, WriteFileTask 5): settings holds
 * the keys of the markers left out (hidden ones).
 */
public final class BuildOptions {
    public final Set settings;

    public BuildOptions(Set settings) {
        this.settings = settings;
    }
}
