/*
 * Keeps the two lists side by side so that one object carries both to the size comparison; the
 * constructor stores the given references as they are.
 */
package unnamed;

import java.util.List;

/**
 * The two lists whose sizes CountPredicate compares: the entries there are (count) and the slots
 * they may fill (limit).
 */
public final class CountBox {
    public final List count;
    public final List limit;

    public CountBox(List count, List limit) {
        this.count = count;
        this.limit = limit;
    }
}
