/*
 * An immutable record of one gesture step: all five fields are final and set only by the
 * constructor. progress is stored exactly as given, with no clamping to 0..1.
 */
package unnamed;

/**
 * One step of a back gesture as the platform reports it: where the finger is, how far the gesture
 * has gone (0..1), which edge it started from, and when. Key copies these five values.
 */
public final class Event2 {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public Event2(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
