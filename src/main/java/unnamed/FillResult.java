/*
 * Two pixel floats set once; the thumb ends at start plus length.
 */
package unnamed;

/**
 * Where a scrollbar's thumb stands along the viewport: its start and its length, in pixels.
 */
public final class FillResult {
    public final float start;
    public final float length;

    public FillResult(float start, float length) {
        this.start = start;
        this.length = length;
    }
}
