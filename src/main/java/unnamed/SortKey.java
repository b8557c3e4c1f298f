/*
 * Orders keys for sorting; compareWith returns only -1, 0 or 1 and compares in a fixed precedence.
 * Keys with primary set come after those without it. Then lower rank comes first. Then a null
 * bundle comes before a non-null one, and a smaller bundle before a larger one. Finally, keys with
 * secondary set come after those without it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class SortKey implements Comparable {
    public final Node node;
    public final Bundle bundle;
    public final boolean primary;
    public final int rank;
    public final boolean secondary;

    public SortKey(Node node, Bundle bundle, boolean primary, int rank, boolean secondary) {
        this.node = node;
        this.bundle = bundle;
        this.primary = primary;
        this.rank = rank;
        this.secondary = secondary;
    }

    public final int compareWith(SortKey sortKey) {
        sortKey.getClass();
        boolean otherSecondary = sortKey.secondary;
        boolean otherPrimary = sortKey.primary;
        BaseBundle otherBundle = sortKey.bundle;
        boolean primary = this.primary;
        if (!primary || otherPrimary) {
            if (primary || !otherPrimary) {
                // Ranks are compared only when both primary flags match; a negative difference
                // skips straight to the -1 at the end.
                int rankDiff = this.rank - sortKey.rank;
                if (rankDiff > 0) {
                    return 1;
                }
                if (rankDiff >= 0) {
                    BaseBundle bundle = this.bundle;
                    // With equal ranks, a null bundle sorts first; when both bundles are null, the
                    // size check is skipped and the secondary flags decide.
                    if (bundle != null && otherBundle == null) {
                        return 1;
                    }
                    if (bundle != null || otherBundle == null) {
                        if (bundle != null) {
                            int size = bundle.size();
                            otherBundle.getClass();
                            int sizeDiff = size - otherBundle.size();
                            if (sizeDiff > 0) {
                                return 1;
                            }
                            if (sizeDiff < 0) {
                                return -1;
                            }
                        }
                        boolean secondary = this.secondary;
                        // Example: with equal primary flags, ranks and bundle sizes, secondary
                        // true here and false in the other key gives 1, and the reverse gives the
                        // -1 below.
                        if (secondary && !otherSecondary) {
                            return 1;
                        }
                        if (secondary || !otherSecondary) {
                            return 0;
                        }
                    }
                }
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final int compareTo(Object o) {
        // Throws ClassCastException if o is not a SortKey.
        return compareWith((SortKey) o);
    }
}
