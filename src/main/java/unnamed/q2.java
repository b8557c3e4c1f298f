/*
 * Places content of a given size on the cross axis by delegating to the stored alignment with 0 as
 * the start. Kind 1 passes the real layout direction; every other kind aligns as left-to-right.
 */
package unnamed;

/**
 * Where the leftover room of a spaced arrangement goes, by an alignment of the cross axis (kind 1,
 * a horizontal alignment that follows the layout direction), under the name the compiled screens
 * make it by.
 */
public final class q2 implements Alignment1D {
    public final int kind;
    public final zf alignment;

    public q2(int kind, zf alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        return this.alignment.align(0, size, this.kind == 1 ? layoutDirection : LayoutDirection.Ltr);
    }
}
