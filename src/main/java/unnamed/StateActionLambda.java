/*
 * Ignores its kind when invoked: whatever kind it was made with, it writes zero dp into the state.
 */
package unnamed;

import kotlin.Unit;

/**
 * The action that a box hands its action content (TaggedLambda2 2), over the state that holds the
 * room the box takes in dp (StateSetterLambda 1). Kind 3 is the box's close: the room goes back to
 * 0 dp, so that the list below it is padded by the extra padding alone once the box is gone.
 */
public final class StateActionLambda extends Callback {
    /**
     * Owned by the caller; this callback only writes it and never reads it.
     */
    public final MutableValue state;

    public StateActionLambda(MutableValue state, int kind) {
        super(kind);
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(new DpFormatter(0.0f));
        return Unit.INSTANCE;
    }
}
