/*
 * Wraps a list of incoming markers as one value; the list is kept as given, with no copy and no
 * check.
 */
package unnamed;

import java.util.List;

/**
 * Markers that come in together (WriteFileTask 9 merges them into the stored ones): items are the
 * markers (MapPoint); one with the id of a stored marker takes its place.
 */
public final class MarkerBatch {
    public final List items;

    public MarkerBatch(List items) {
        this.items = items;
    }
}
