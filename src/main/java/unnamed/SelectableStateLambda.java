/*
 * A Supplier used as a click action. Each call reads the DetailState held in state and writes back
 * its toggled value, so successive taps alternate between the two orders.
 */
package unnamed;

import kotlin.Unit;

/**
 * A tap of the selectable list panel that turns a state held in the panel, by kind. Kind 0 is the
 * sort selector's: the order (DetailState) turns to the other one.
 */
public final class SelectableStateLambda implements Supplier {
    public final ObservableState state;
    public final int kind;

    public SelectableStateLambda(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Only the default branch exists, so any kind toggles the order.
        switch (this.kind) {
            default:
                this.state.setValue(((DetailState) this.state.getValue()).toggled());
                return Unit.INSTANCE;
        }
    }
}
