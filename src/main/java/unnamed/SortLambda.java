/*
 * Compares segment spans by start; kind is stored but every kind takes the same branch.
 */
package unnamed;

import java.util.Comparator;

/** The comparators of the screens by kind. 13: segment spans by where they start. */
public final class SortLambda implements Comparator {
    public final int kind;

    public SortLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                // Float.compare puts NaN last and -0.0 before 0.0, unlike a plain less-than test.
                return Float.compare(((SegmentSpan) first).start, ((SegmentSpan) second).start);
        }
    }
}
