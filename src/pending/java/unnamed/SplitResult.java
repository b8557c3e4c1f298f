package unnamed;

import java.util.ArrayList;

/**
 * Items from a split, with a header and the bounds at either end.
 */
public final class SplitResult {

    public final ArrayList items;
    public final Header header;
    public final Bound startBound;
    public final Bound endBound;

    public SplitResult(ArrayList items, Header header, Bound startBound, Bound endBound) {
        this.items = items;
        this.header = header;
        this.startBound = startBound;
        this.endBound = endBound;
    }
}
