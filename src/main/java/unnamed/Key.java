/*
 * Immutable snapshot of an Event2's touch position, progress, swipe edge and frame time, copied
 * field by field at construction.
 */
package unnamed;

public final class Key {

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public final long frameTimeMillis;

    public Key(
            Event2 event) {
        touchX = event.touchX;
        touchY = event.touchY;
        progress = event.progress;
        swipeEdge = event.swipeEdge;
        frameTimeMillis = event.frameTimeMillis;
    }

    @Override
    public final String toString() {
        // The text is labelled BackEventCompat rather than Key, so log output carries that name.
        return "BackEventCompat(" +
                "touchX=" + this.touchX + ", " +
                "touchY=" + this.touchY + ", " +
                "progress=" + this.progress + ", " +
                "swipeEdge=" + this.swipeEdge + ", " +
                "frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
