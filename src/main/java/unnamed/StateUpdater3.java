/*
 * Collects a flow into one MutableValue according to classId. Case 0 clears the value when true
 * arrives, case 1 hands each non-null Float to the Transform stored in it, and any other case
 * stores every value as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class StateUpdater3 implements FlowCollector {
    public final int classId;
    public final MutableValue state;

    public StateUpdater3(MutableValue mutableValue, int i) {
        this.classId = i;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // A false value leaves the state untouched, and a null fails the unboxing.
                if ((Boolean) value) {
                    this.state.setValue(null);
                }
                return unit;
            case 1:
                Float f = (Float) value;
                // A null Float is skipped, and a non-null one needs the state to hold a Transform.
                if (f != null) {
                    ((Transform) this.state.getValue()).transform(f);
                }
                return unit;
            default:
                this.state.setValue(value);
                return unit;
        }
    }
}
