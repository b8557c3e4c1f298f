/*
 * Supplier that updates three shared boolean states in one of several fixed ways, chosen by kind
 * at construction; each call to get applies the change and returns Unit. In every case resetState
 * is written first (null or false), then checkState either decides the outcome or is set itself,
 * and targetState is written last.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements Supplier {
    public final int kind;
    public final ValueState resetState;
    public final ValueState checkState;
    public final ValueState targetState;

    public FlagResetAction(ValueState mutableState, ValueState mutableState2, ValueState mutableState3, int i) {
        this.kind = i;
        this.resetState = mutableState;
        this.checkState = mutableState2;
        this.targetState = mutableState3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueState mutableState = this.targetState;
        ValueState mutableState2 = this.checkState;
        ValueState mutableState3 = this.resetState;
        switch (i) {
            case 0:
                mutableState3.setValue(null);
                // checkState must hold a non-null Boolean here, because unboxing a null would
                // throw NullPointerException; the target is raised only when the check is false
                // and is otherwise left unchanged.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                mutableState3.setValue(Boolean.FALSE);
                ComposeHelpers.setBoolean(mutableState2, true);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState3.setValue(null);
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            case 3: {
                mutableState3.setValue(Boolean.FALSE);
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                mutableState.setValue(bool);
                return unit;
            }
            default:
                mutableState3.setValue(Boolean.FALSE);
                // Copies the check into the target, so with checkState false the target also
                // becomes false.
                mutableState.setValue((Boolean) mutableState2.getValue());
                return unit;
        }
    }
}
