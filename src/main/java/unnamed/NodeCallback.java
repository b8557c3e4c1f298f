/*
 * Builds a new ChildNode for the CoordinatesRelay held in target each time it is invoked, paired
 * with a kind-5 TaskRunnable over the same relay.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a node's lazily made part; kind 5: CoordinatesRelay's child (its bounds and menu data). */
public final class NodeCallback implements Function0 {
    public final int kind;
    public final Object target;

    public NodeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every kind value reaches this one branch, so target must always be a CoordinatesRelay.
        switch (this.kind) {
            case 5:
            default: {
                CoordinatesRelay relay = (CoordinatesRelay) this.target;
                return new ChildNode(relay, new TaskRunnable(5, relay));
            }
        }
    }
}
