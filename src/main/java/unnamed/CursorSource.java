/*
 * pointIndex reads the holder again on every call. CursorLabels treats a negative index, or one
 * past the track, as no point at all.
 */
package unnamed;

/**
 * Where a cursor stands on a track: the index of the track point it is on, held in state so that
 * what shows it (CursorUtils.CursorLabels) follows it; -1 while it is on none.
 */
public final class CursorSource {
    public final IntStateHolder index;

    public CursorSource(IntStateHolder index) {
        this.index = index;
    }

    public final int pointIndex() {
        return this.index.getIntValue();
    }
}
