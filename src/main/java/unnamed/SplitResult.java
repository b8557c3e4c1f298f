/*
 * Bundles the outcome of a split: an item list, a DoubleBounds header, and start and end offsets.
 * All are stored as passed in. The fields are final, but the list's contents can still change.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitResult {

    public final ArrayList items;
    public final DoubleBounds header;
    public final Offset startBound;
    public final Offset endBound;

    public SplitResult(ArrayList items, DoubleBounds header, Offset startBound, Offset endBound) {
        this.items = items;
        this.header = header;
        this.startBound = startBound;
        this.endBound = endBound;
    }
}
