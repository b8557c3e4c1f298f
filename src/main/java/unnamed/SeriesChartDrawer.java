/*
 * Plots one track series as a line chart scaled to the draw area: invoke finds the series' bounds,
 * then maps each sample's time to x and its value to y, one path per segment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a track's series (speeds for DISTANCE, accuracies otherwise) over its time as one line per
 * segment, from the lowest value at the bottom to the highest at the top; the segments whose
 * index is in picked are drawn in pickedColor, the others in color (CursorUtils.TransitTimeline).
 */
public final class SeriesChartDrawer implements Function1 {
    public final TrackBuffer buffer;
    public final SessionSummary2 mode;
    public final java.util.Set picked;
    public final long color;
    public final long pickedColor;

    public SeriesChartDrawer(TrackBuffer buffer, SessionSummary2 mode, java.util.Set picked, long color, long pickedColor) {
        this.buffer = buffer;
        this.mode = mode;
        this.picked = picked;
        this.color = color;
        this.pickedColor = pickedColor;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        TrackBuffer track = this.buffer;
        // With fewer than two samples there is no line to draw, so nothing is drawn.
        if (track.size < 2) {
            return Unit.INSTANCE;
        }
        float[] values = this.mode == SessionSummary2.DISTANCE ? track.speeds : track.accuracies;
        // Both bounds start at the opposite extremes so that the first sample sets each of them.
        float low = Float.MAX_VALUE;
        float high = -Float.MAX_VALUE;
        for (int i = 0; i < track.size; i++) {
            low = Math.min(low, values[i]);
            high = Math.max(high, values[i]);
        }
        long size = drawScope.getSize();
        // The packed size holds the width in its high 32 bits and the height in its low 32 bits,
        // each as float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        long start = track.times[0];
        // The span is at least 1, so a track whose samples all share one time divides by 1 rather
        // than 0 and plots at x 0.
        float span = Math.max(1L, track.times[track.size - 1] - start);
        // A flat series gets a tiny range instead: every value equals low, so every point lands at
        // y = height, the bottom edge.
        float range = Math.max(high - low, 1e-6f);
        StrokeStyle stroke = new StrokeStyle(drawScope.toPx(1.5f), 0.0f, 0, 0, null, 30);
        for (int segment = 0; segment < track.segmentCount; segment++) {
            int first = track.segmentStarts[segment];
            int last = track.segmentEnd(segment);
            ShapePath path = new ShapePath(new android.graphics.Path());
            for (int i = first; i <= last; i++) {
                float x = (track.times[i] - start) / span * width;
                // Screen y grows downward, so the value is flipped: with low 2, range 8 and height
                // 100, a value of 10 gives y 0 and a value of 2 gives y 100.
                float y = height - (values[i] - low) / range * height;
                if (i == first) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            long lineColor = this.picked.contains(Integer.valueOf(segment)) ? this.pickedColor : this.color;
            drawScope.drawPath(path, lineColor, 1.0f, stroke);
        }
        return Unit.INSTANCE;
    }
}
