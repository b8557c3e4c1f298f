/*
 * A single mutable long with no other state; every holder sees each step's write.
 */
package unnamed;

/**
 * A packed canvas offset that the track highlight steps share and update: the start or end of
 * the piece waiting to be drawn.
 */
public final class ULong {
    public long value;
}
