/*
 * An immutable pair of packed window sizes, one in pixels and one in dp.
 */
package unnamed;

/** A window's size twice: in pixels and in dp (both packed, width high). */
public final class SizePair {
    public final long pxSize;
    public final long dpSize;

    public SizePair(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }
}
