/*
 * Declares layout position queries that work on packed longs: a size packs two ints into one long,
 * and a position packs two floats. Only positionOf and toE7 have bodies here; positionOf passes
 * its arguments to localPositionOf unchanged, and toE7 passes its value to ChunkReader.toE7.
 */
package unnamed;

/**
 * Where a layout is: its size (packed ints, width high) and the mappings of positions (packed
 * floats, x high) between it, other layouts, the root, the window and the screen.
 */
public interface Coordinates {
    long size();

    boolean isAttached();

    /** The node at the inner end of the layout's part of the chain: it is attached while the coordinates are live. */
    ModifierNode getNode();

    Coordinates parentLayout();

    long windowToLocal(long relativeToWindow);

    long localToWindow(long relativeToLocal);

    long localToRoot(long relativeToLocal);

    long localToScreen(long relativeToLocal);

    long screenToLocal(long relativeToScreen);

    long localPositionOf(Coordinates sourceCoordinates, long relativeToSource);

    /**
     * Gives the same result as localPositionOf for the same source and offset.
     */
    default long positionOf(Coordinates sourceCoordinates, long relativeToSource) {
        return localPositionOf(sourceCoordinates, relativeToSource);
    }

    Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds);

    void transformFrom(Coordinates sourceCoordinates, float[] matrix);

    void transformToScreen(float[] matrix);

    /** Degrees as the integer count of 1e-7 degrees a chunk stores (ChunkReader.toE7), as the debug track generator names it. */
    static int toE7(double degrees) {
        return ChunkReader.toE7(degrees);
    }
}
