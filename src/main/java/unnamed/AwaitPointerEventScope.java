/*
 * Serves as the receiver that pointer-input blocks run in. It gives access to the last event, the
 * node's size in pixels, the view configuration and density conversions, and awaitPointerEvent
 * suspends the block until the node sees the next event in a pass.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The receiver of a block run by PointerScope.runPointerBlock: it awaits the next pointer event in
 * a pass, and knows the last event, the node's size and the view configuration.
 */
public interface AwaitPointerEventScope extends Density {
    PointerEvent getCurrentEvent();

    long getSize();

    ViewConfiguration getViewConfiguration();

    /**
     * Suspends until the next pointer event reaches this node in the pass, and gives it back.
     */
    Object awaitPointerEvent(Phase pass, Continuation<? super PointerEvent> continuation);

    /**
     * With no pass given, the wait uses the Main pass.
     */
    default Object awaitPointerEvent(Continuation<? super PointerEvent> continuation) {
        return awaitPointerEvent(Phase.Main, continuation);
    }
}
