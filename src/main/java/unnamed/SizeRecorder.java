/*
 * A callback that writes the size it is given into a mutable state; kind is stored but not read
 * here.
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps the size (packed: width high, height low, in pixels) a node was placed at in the state; the
 * route and contour panel keeps its own (1), its preview's header (2) and footer (3) so, for what
 * is laid out round them.
 */
public final class SizeRecorder implements Transform {
    public final MutableState state;
    public final int kind;

    public SizeRecorder(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object transform(Object size) {
        // An equal size is not written again, so an unchanged placement causes no state write.
        if (!size.equals(this.state.getValue())) {
            this.state.setValue(size);
        }
        return Unit.INSTANCE;
    }
}
