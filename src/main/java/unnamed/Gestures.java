/*
 * Builds the gesture modifiers the screens attach. Tap and drag modifiers all go through
 * GestureElement, with kind 0 or 1 choosing the node it builds. Transforms go through pointerInput
 * with a TransformGestureHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The gesture modifiers: taps, drags and pan/zoom/rotate on a layout. Positions and offsets are
 * Meters in the layout's space, in pixels.
 */
public class Gestures {
    /**
     * onTap(position) when tapped; onDoubleTap, onLongPress and onPress (each may be null) for a
     * second tap, a pointer held down, and every pointer that goes down.
     */
    public static UiModifier tapGestures(ComposeModifier modifier, Function1 onTap, Function1 onDoubleTap, Function1 onLongPress, Function1 onPress) {
        // Kind 0 fills orientation and enabled with placeholders, which the tap node never reads.
        return modifier.then(new GestureElement(0, 0, true, onTap, onDoubleTap, onLongPress, onPress));
    }

    /**
     * A drag along one axis (0 horizontal, 1 vertical): onDrag(Float delta) for each move past the
     * touch slop, onDragEnd(Float velocity) and onDragStart(Meters position) may be null.
     */
    public static UiModifier draggable(ComposeModifier modifier, int orientation, boolean enabled, Function1 onDragStart, Function1 onDrag, Function1 onDragEnd) {
        // No cancel callback is given; the fourth slot stays null.
        return modifier.then(new GestureElement(1, orientation, enabled, onDragStart, onDrag, onDragEnd, null));
    }

    /**
     * A drag in any direction: onDrag(Meters delta), onDragEnd(Meters velocity), onDragStart(Meters
     * position) and onDragCancel.
     */
    public static UiModifier dragGestures(ComposeModifier modifier, Function1 onDragStart, Function1 onDrag, Function1 onDragEnd, Function0 onDragCancel) {
        // Orientation 2, always enabled. This is the one drag modifier that passes a cancel
        // callback.
        return modifier.then(new GestureElement(1, 2, true, onDragStart, onDrag, onDragEnd, onDragCancel));
    }

    /**
     * Pan, zoom and rotation (TrackRenderLoop): onGesture(Float zoom, Float rotation, Meters pan,
     * Meters centroid), onFinished (may be null) after a gesture that zoomed. New callbacks restart
     * the handler.
     */
    public static UiModifier transformGestures(ComposeModifier modifier, Function4 onGesture, Function0 onFinished) {
        // The callbacks are also handed to pointerInput beside the handler built from them.
        return PointerInputs.pointerInput(modifier, onGesture, onFinished, new TransformGestureHandler(onGesture, onFinished));
    }
}
