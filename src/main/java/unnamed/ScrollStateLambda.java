package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads a state of a list (a Function0): variant 2 tells whether a finger is dragging the GNSS
 * dashboard now, the guard under which the dashboard's cards keep showing what they read last.
 */
public final class ScrollStateLambda implements Function0 {
    public final LayoutInfo3 position;
    public final int variant;

    public ScrollStateLambda(LayoutInfo3 position, int variant) {
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return this.position.dragging.getValue();
    }
}
