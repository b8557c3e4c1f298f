/*
 * A static factory only; the class holds no state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** snapshotFlow: a flow of block's value that emits again when the states it read change. */
public final class SnapshotFlows {
    private SnapshotFlows() {
    }

    /**
     * FlowKt.flow makes the flow cold: nothing runs until it is collected, and each collection
     * starts afresh.
     */
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        // The first commit's snapshotFlow: a flow whose body is SuspendTask 19.
        return FlowKt.flow(new SuspendTask(block, null));
    }
}
