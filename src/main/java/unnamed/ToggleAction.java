/*
 * A Supplier whose get updates five shared states, choosing between two behaviours by stateId. It
 * returns Unit in both cases.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class ToggleAction implements Supplier {
    public final int stateId;
    public final MutableState checked;
    public final MutableState onState;
    public final MutableState offState;
    public final MutableState error;
    public final MutableState pending;

    public ToggleAction(MutableState checked, MutableState onState, MutableState offState, MutableState error, MutableState pending, int stateId) {
        this.stateId = stateId;
        this.checked = checked;
        this.onState = onState;
        this.offState = offState;
        this.error = error;
        this.pending = pending;
    }

    @Override
    public final Object get() {
        // stateId 0 resets everything, and any other value toggles.
        switch (this.stateId) {
            // Reset: unchecked, onState true, offState null, error set to an empty list, pending
            // false.
            case 0:
                Unit unit = Unit.INSTANCE;
                this.checked.setValue(false);
                this.onState.setValue(true);
                this.offState.setValue(null);
                this.error.setValue(CollectionsKt.emptyList());
                this.pending.setValue(false);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                // Toggle: the flipped checked value picks which state gets true. The other of
                // onState and offState keeps its old value.
                this.checked.setValue(!((Boolean) this.checked.getValue()).booleanValue());
                if (((Boolean) this.checked.getValue()).booleanValue()) {
                    this.onState.setValue(true);
                } else {
                    this.offState.setValue(true);
                }
                // After a toggle, error and pending become null rather than empty or false as in
                // the reset branch.
                this.error.setValue(null);
                this.pending.setValue(null);
                return unit2;
        }
    }
}
