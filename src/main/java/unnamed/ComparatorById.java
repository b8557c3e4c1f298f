/*
 * Orders any two items by the Integer that TreeOrder.sortCache returns for them; kind is stored,
 * but every value takes the same path.
 */
package unnamed;

import java.util.Comparator;

/**
 * Reading order's last pass (TreeOrder): semantics nodes by their traversal index, through the
 * shared comparing function TreeOrder.sortCache (IndexedFactory 25).
 */
public final class ComparatorById implements Comparator {
    public final int kind;

    public ComparatorById(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                // The result is unboxed, so sortCache must give a non-null Integer whose sign
                // follows the Comparator contract.
                return ((Integer) TreeOrder.sortCache.invoke(first, second)).intValue();
        }
    }
}
