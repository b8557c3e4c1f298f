/*
 * Derives both match flags once in the constructor from the two lists, so later changes to the
 * lists do not update them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of entries checked against the map's markers (FilteredListContent): the entries, the
 * matches (entry index, marker id, where), and whether all or only some of the entries matched.
 */
public final class FilterCounts {
    public final ArrayList items;
    public final ArrayList matches;
    public final boolean allMatched;
    public final boolean someMatched;

    public FilterCounts(ArrayList items, ArrayList matches) {
        this.items = items;
        this.matches = matches;
        // An empty list has nothing matched, so it reads as none, not all.
        this.allMatched = !items.isEmpty() && matches.size() >= items.size();
        // The flags never both hold: with 3 entries, 3 matches give all, 1 gives some, and 0 gives
        // neither.
        this.someMatched = !matches.isEmpty() && !this.allMatched;
    }

    /** How many entries matched a marker. */
    public final int countAll() {
        return this.matches.size();
    }
}
