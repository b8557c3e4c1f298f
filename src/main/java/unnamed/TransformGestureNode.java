package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Recognizes pan, pinch-zoom and rotation on its layout, one gesture from the first pointer down
 * until no pointer is pressed. Each event with movement hands onGesture the zoom factor (Float),
 * the rotation in degrees (Float), the pan (Meters) and the centroid of the pointers (Meters), and
 * consumes the changes; nothing is handed on until the pan passes the touch slop or the fingers
 * zoom or turn, so a gesture under the slop is left to others (the update that passes it carries
 * the whole pan so far). Zoom and rotation need two pointers; while any change is consumed
 * elsewhere they stay neutral. onFinished runs at the end of a gesture that zoomed.
 */
public final class TransformGestureNode extends ModifierNode implements PointerHandler2 {
    public Function4 onGesture;
    public Function0 onFinished;
    private boolean active;
    private boolean visible;
    private boolean zoomed;
    private long pan;

    public TransformGestureNode(Function4 onGesture, Function0 onFinished) {
        this.onGesture = onGesture;
        this.onFinished = onFinished;
    }

    @Override
    public void onPointerEvent(PointerEvent event, Phase pass, long bounds) {
        if (pass != Phase.Main) {
            return;
        }
        java.util.List changes = event.changes;
        if (!this.active) {
            for (int i = 0; i < changes.size(); i++) {
                if (((PointerInputChange) changes.get(i)).changedToDownIgnoreConsumed()) {
                    this.active = true;
                    this.visible = false;
                    this.zoomed = false;
                    this.pan = 0L;
                    return;
                }
            }
            return;
        }
        boolean consumedElsewhere = false;
        int pressedCount = 0;
        boolean anyPressed = false;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            consumedElsewhere |= change.isConsumed();
            if (change.pressed) {
                pressedCount++;
                anyPressed = true;
            }
        }
        boolean twoFingers = pressedCount >= 2;
        long centre = centroid(changes, true);
        // With no pointer down at both events (the last one went up) there is nothing to pan by;
        // both centroids are then unspecified, as they average the same pointers.
        long delta = consumedElsewhere || Float.isNaN(Meters.x(centre)) ? 0L : Meters.minus(centre, centroid(changes, false));
        float zoom = twoFingers && !consumedElsewhere ? zoom(changes) : 1.0f;
        float rotation = twoFingers && !consumedElsewhere ? rotation(changes) : 0.0f;
        this.zoomed = this.zoomed || zoom != 1.0f;
        this.pan = Meters.plus(this.pan, delta);
        boolean passedSlop = !this.visible && (Meters.length(this.pan) > ModifierNode.requireOwner(this).viewConfiguration.getStrokeWidth() || zoom != 1.0f || rotation != 0.0f);
        if (passedSlop) {
            this.visible = true;
        }
        if (this.visible && (delta != 0L || zoom != 1.0f || rotation != 0.0f)) {
            this.onGesture.invoke(zoom, rotation, new Meters(passedSlop ? this.pan : delta), new Meters(centre));
            for (int i = 0; i < changes.size(); i++) {
                ((PointerInputChange) changes.get(i)).consume();
            }
        }
        if (!anyPressed) {
            this.active = false;
            if (this.visible && this.zoomed && this.onFinished != null) {
                this.onFinished.invoke();
            }
        }
    }

    /**
     * The mean position of the pointers that were down at both events, now or before; the
     * unspecified offset when there are none.
     */
    static long centroid(java.util.List changes, boolean current) {
        float x = 0.0f;
        float y = 0.0f;
        int count = 0;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (change.pressed && change.previousPressed) {
                long position = current ? change.position : change.previousPosition;
                x += Meters.x(position);
                y += Meters.y(position);
                count++;
            }
        }
        if (count == 0) {
            return Meters.pack(Float.NaN, Float.NaN);
        }
        return Meters.pack(x / count, y / count);
    }

    /** The mean distance of the pointers from their centroid. */
    static float centroidSize(java.util.List changes, boolean current) {
        long centre = centroid(changes, current);
        float distance = 0.0f;
        int count = 0;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (change.pressed && change.previousPressed) {
                long position = current ? change.position : change.previousPosition;
                distance += Meters.length(Meters.minus(position, centre));
                count++;
            }
        }
        return count == 0 ? 0.0f : distance / count;
    }

    static float zoom(java.util.List changes) {
        float current = centroidSize(changes, true);
        float previous = centroidSize(changes, false);
        if (current == 0.0f || previous == 0.0f) {
            return 1.0f;
        }
        return current / previous;
    }

    /**
     * How far the pointers turned about their centroid, in degrees; each pointer counts by its
     * distance from the centroid, so a finger near it, which turns fast for small moves, counts
     * little.
     */
    static float rotation(java.util.List changes) {
        long currentCentre = centroid(changes, true);
        long previousCentre = centroid(changes, false);
        float rotation = 0.0f;
        float weights = 0.0f;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (!change.pressed || !change.previousPressed) {
                continue;
            }
            long previousOffset = Meters.minus(change.previousPosition, previousCentre);
            long currentOffset = Meters.minus(change.position, currentCentre);
            float difference = angle(currentOffset) - angle(previousOffset);
            float weight = Meters.length(Meters.plus(currentOffset, previousOffset)) / 2.0f;
            if (difference > 180.0f) {
                difference -= 360.0f;
            } else if (difference < -180.0f) {
                difference += 360.0f;
            }
            rotation += difference * weight;
            weights += weight;
        }
        return weights == 0.0f ? 0.0f : rotation / weights;
    }

    private static float angle(long offset) {
        float x = Meters.x(offset);
        float y = Meters.y(offset);
        if (x == 0.0f && y == 0.0f) {
            return 0.0f;
        }
        return (float) (-Math.atan2(x, y) * 180.0 / Math.PI);
    }

    @Override
    public void onReset() {
        this.active = false;
    }
}
