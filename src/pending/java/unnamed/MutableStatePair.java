package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two mutable states created from the same initial value; only the first one
 * is written through {@link #setValue(Object)}.
 */
public final class MutableStatePair extends TreeBuilder {
    public final MutableState snapshotState;
    public final MutableState valueState;

    public MutableStatePair(Object initialValue) {
        super(2);
        valueState = SnapshotMutableState.mutableStateOf(initialValue);
        snapshotState = SnapshotMutableState.mutableStateOf(initialValue);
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
    public void setScope(Scope scope) {
    }

    @Override
    public void flush() {
    }

    /**
     * True only when both values are equal and the state held in nodes is false; that cast fails
     * unless nodes is a MutableState holding a Boolean.
     */
    public boolean isEquivalent() {
        return Intrinsics.areEqual(valueState.getValue(), snapshotState.getValue()) &&
                !(Boolean) ((MutableState) nodes).getValue();
    }
}
