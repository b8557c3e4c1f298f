/*
 * An immutable range; for example, start 2.5 and end 4.0 runs from halfway between points 2 and 3
 * up to point 4.
 */
package unnamed;

/**
 * A stretch of one track segment drawn in the colour of its value. start and end are fractional
 * point offsets from the segment's first point; end not past start marks a single point.
 */
public final class HighlightRange {
    public final int segmentIndex;
    public final float start;
    public final float end;
    public final float value;

    public HighlightRange(int segmentIndex, float start, float end, float value) {
        this.segmentIndex = segmentIndex;
        this.start = start;
        this.end = end;
        this.value = value;
    }
}
