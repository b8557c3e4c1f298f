/*
 * Fits the two gesture callbacks to the pointer input handler interface: each invoke runs
 * detectTransformGestures in the given pointer scope with the stored callbacks.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The pointer input handler of Gestures.transformGestures: pan, pinch-zoom and rotation, one
 * TrackRenderLoop gesture after another (TransformGesturesKt.detectTransformGestures). onGesture
 * gets the zoom (Float), the rotation in degrees (Float), the pan (Meters) and the centroid
 * (Meters); onFinished (may be null) runs after a gesture that zoomed.
 */
public final class TransformGestureHandler implements PointerInputEventHandler {
    public final Function4 onGesture;
    public final Function0 onFinished;

    public TransformGestureHandler(Function4 onGesture, Function0 onFinished) {
        this.onGesture = onGesture;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        // The continuation is passed straight through, so invoke suspends for as long as the
        // detection runs.
        return TransformGesturesKt.detectTransformGestures(scope, this.onGesture, this.onFinished, continuation);
    }
}
