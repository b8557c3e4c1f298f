package unnamed;

import java.util.List;

/**
 * A stretch of one segment of a series, from start to end as fractions of the segment, that other
 * series run along too: drawn in dashes of their colours (ColorDefaults) in turn.
 */
public final class SegmentSpan {
    public final float start;
    public final float end;
    public final List colors;

    public SegmentSpan(float start, float end, List colors) {
        this.start = start;
        this.end = end;
        this.colors = colors;
    }
}
