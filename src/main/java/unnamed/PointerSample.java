/*
 * Holds the immutable data for one pointer in one input event. Positions and offsets are two
 * floats packed into a long, with x in the high 32 bits, and historical holds the batched earlier
 * samples. The class does no work of its own; the constructor simply stores each argument in its
 * field.
 */
package unnamed;

import java.util.List;

/**
 * One pointer of a touch event as PointerTracker reads it: the program's id of the pointer (stable
 * while it is down), the event's time, its position on the screen and in the view (packed floats,
 * x high), whether it touches, its pressure, its kind (0 unknown, 1 touch, 2 mouse, 3 stylus, 4
 * eraser), whether it hovers (a stylus or mouse seen in the air), its past positions batched into
 * the event (HistoricalChange), the scroll of a wheel, the pinch scale and pan of a touchpad gesture,
 * and the position as the event gave it.
 */
public final class PointerSample {
    public final long id;
    public final long uptimeMillis;
    public final long positionOnScreen;
    /**
     * position is in the view's coordinates, while positionOnScreen is the same point in screen
     * coordinates.
     */
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean hovering;
    public final List historical;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * originalEventPosition keeps the position exactly as the event reported it, separate from
     * position.
     */
    public final long originalEventPosition;

    public PointerSample(long id, long uptimeMillis, long positionOnScreen, long position, boolean down, float pressure, int type, boolean hovering,
            List historical, long scrollDelta, float scaleFactor, long panOffset, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.hovering = hovering;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
