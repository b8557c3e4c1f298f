package unnamed;

/**
 * One of the past positions that a touch event batches for a pointer (MotionEvent's history): its
 * time, its position in the view (packed floats, x high), the pinch scale and the pan of a
 * touchpad gesture at that time, and the position as the event gave it.
 */
public final class HistorySample {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalEventPosition;

    public HistorySample(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
