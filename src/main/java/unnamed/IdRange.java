/*
 * Only stores both ends; nothing checks that start is at most end.
 */
package unnamed;

/**
 * An inclusive range of row ids, start and end both included.
 */
public final class IdRange {
    public final long start;
    public final long end;

    public IdRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
