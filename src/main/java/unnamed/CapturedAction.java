/*
 * invoke ignores kind and always casts node to FocusTrackingNode, copying its pinnableContainer
 * into chain.value. It returns Unit, so the caller reads the result from the chain after the
 * observed call finishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A read a node makes while its reads are observed (AppUiUtils.observeSnapshotReads), into a
 * holder the caller looks at after: kind 19 reads the container a focusable part sits in
 * (FocusTrackingNode.pinnableContainer) into the chain.
 */
public final class CapturedAction implements Function0 {
    public final int kind;
    public final Chain chain;
    public final Object node;

    public CapturedAction(int kind, Chain chain, Object node) {
        this.kind = kind;
        this.chain = chain;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        this.chain.value = ((FocusTrackingNode) this.node).pinnableContainer;
        return Unit.INSTANCE;
    }
}
