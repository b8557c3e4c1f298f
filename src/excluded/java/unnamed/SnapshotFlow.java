package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow that snapshotFlow makes: each collector gets block's value at once and then again
 * whenever an applied change touches a state that block read and the value is different.
 */
public final class SnapshotFlow implements Flow {
    public final Function0 block;

    public SnapshotFlow(Function0 block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return new SnapshotFlowCollection(this, collector, completion).step(kotlin.Unit.INSTANCE);
    }
}
