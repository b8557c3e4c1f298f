/*
 * The emit method calls tryEmit on a flow with no replay and a 16-entry buffer that drops its
 * oldest entry when full. A 17th unread interaction therefore pushes out the first, and when
 * nothing is collecting, nothing is kept.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream of the interactions of one or more components (a mutable interaction source): the
 * components emit what the user does, indications and state readers collect `interactions`.
 * Emitting never suspends: the buffer keeps the latest interactions for slow collectors.
 */
public final class ContentSource implements wh1 {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final void emit(UserInteraction interaction) {
        this.interactions.tryEmit(interaction);
    }
}
