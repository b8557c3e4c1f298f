/*
 * drag takes a continuation, so callers invoke it as a suspending call that completes once the
 * block has run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The state a draggable node drags (Compose's DraggableState): drag runs the block with the scope
 * the deltas go to (a DragScope), one drag at a time, and gives back what the block gives.
 */
public interface ViewFlow {
    Object drag(Function2 block, Continuation continuation);
}
