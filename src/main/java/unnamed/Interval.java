/*
 * Holds an index range as two ints; the constructor checks neither of them, so end may come before
 * start.
 */
package unnamed;

/**
 * A half-open interval of indices: start belongs to it, end does not.
 */
public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
