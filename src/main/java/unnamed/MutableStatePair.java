package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;

/**
 * Holds two mutable states created from the same initial value; only the first one
 * is written through {@link #setValue(Object)}.
 */
public final class MutableStatePair extends TreeBuilder {
    public final MutableState snapshotState;
    public final MutableState valueState;

    public MutableStatePair(Object initialValue) {
        super(2);
        valueState = LocationComposeUtils.wrapInState(initialValue);
        snapshotState = LocationComposeUtils.wrapInState(initialValue);
    }

    @Override
    public Object snapshot() {
        // snapshot() reads valueState, the state that setValue writes.
        return valueState.getValue();
    }

    @Override
    public Object current() {
        // current() reads snapshotState, which setValue never changes, so it keeps the initial
        // value.
        return snapshotState.getValue();
    }

    @Override
    public void setValue(Object value) {
        valueState.setValue(value);
    }

    @Override
    public void setScope(ScopeRef scope) {
    }

    @Override
    public void flush() {
    }

    /**
     * True only when both values are equal and the state held in nodes is false; that cast fails
     * unless nodes is a MutableState holding a Boolean.
     */
    public boolean isEquivalent() {
        return Objects2.equal(valueState.getValue(), snapshotState.getValue()) &&
                !(Boolean) ((MutableState) nodes).getValue();
    }

    /** A change towards the target starts: the pair is running until it finishes or is reset. */
    @Override
    public void start(EditTarget target) {
        ((MutableState) nodes).setValue(Boolean.TRUE);
    }

    /** The change has come to its target: the shown value takes it, and the pair is at rest. */
    @Override
    public void finish() {
        snapshotState.setValue(valueState.getValue());
        ((MutableState) nodes).setValue(Boolean.FALSE);
    }

    /** The change is dropped before it ends: the shown value stays where it was, at rest. */
    @Override
    public void reset() {
        ((MutableState) nodes).setValue(Boolean.FALSE);
    }

    /** What a target hands a new target value to. */
    @Override
    public Transform createAction(EditTarget target) {
        return new TargetSetter(this);
    }

    /** Hands the target on to whoever waits on the channel. */
    @Override
    public void apply(Channel channel) {
        channel.offer(valueState.getValue());
    }

    /** Sets the pair's target (createAction). */
    public static final class TargetSetter implements Transform {
        public final MutableStatePair pair;

        public TargetSetter(MutableStatePair pair) {
            this.pair = pair;
        }

        @Override
        public Object transform(Object value) {
            this.pair.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
