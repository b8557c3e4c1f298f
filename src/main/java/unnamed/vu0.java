/*
 * Holds two final, inclusive bounds; vf0.J0 builds one from a half-open pair.
 */
package unnamed;

/**
 * A range of ints from e to f, both included, under the names a long list's equality (LongList)
 * reads it by; e greater than f is the empty range.
 */
public final class vu0 {
    public final int e;
    public final int f;

    public vu0(int first, int last) {
        this.e = first;
        this.f = last;
    }
}
