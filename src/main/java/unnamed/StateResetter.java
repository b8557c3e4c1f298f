/*
 * A ValueSource whose get runs one fixed action on the held MutableValue, chosen by the mode given
 * at construction. Most modes write a constant (false, true, null or an empty string) and return
 * Unit. Others read the value back, test it, or run a stored Supplier. Any mode outside 0 to 28
 * falls to the default and writes false.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetter implements ValueSource {
    public final int mode;
    public final MutableValue state;

    /**
     * Both constructors store the same two fields; this one takes a MutableValue, and the second
     * takes a MutableState and assigns it to the same field.
     */
    public StateResetter(MutableValue state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /*
     * Remainder of StateResetter: mode 7 (return the stored session-laps loader), which nothing creates;
     * its creator is lost.
     */
    public StateResetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean present = false;
        MutableValue state = this.state;
        // Every case touches only the held state. The local present starts false and is set only
        // by modes 15 and 24.
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue("");
                return unit;
            case 6:
                state.setValue("");
                return unit;
            case 7: {
                Object value = state.getValue();
                RouteEditorState$loadSessionLaps$1 loader = (RouteEditorState$loadSessionLaps$1) value;
                if (value != null) {
                    return loader;
                }
                // A null value leads to Checks.fail with "Required value was null." and then
                // GammaCurve.throwUnsupported; null is returned only if both calls return.
                Checks.fail("Required value was null.");
                GammaCurve.throwUnsupported();
                return null;
            }
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                // Mode 15 expects the state to hold a Supplier and returns TRUE when calling it
                // gives a non-null result. A null state value throws NullPointerException on the
                // get call.
                if (((Supplier) state.getValue()).get() != null) {
                    present = true;
                }
                return Boolean.valueOf(present);
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17: {
                // Modes 17 to 19 run the stored Supplier if one is present, do nothing for null,
                // and discard the Supplier's result.
                Supplier action = (Supplier) state.getValue();
                if (action != null) {
                    action.get();
                }
                return unit;
            }
            case 18: {
                Supplier action = (Supplier) state.getValue();
                if (action != null) {
                    action.get();
                }
                return unit;
            }
            case 19: {
                Supplier action = (Supplier) state.getValue();
                if (action != null) {
                    action.get();
                }
                return unit;
            }
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21: {
                // booleanValue forces unboxing, so a null value throws NullPointerException
                // instead of being returned.
                Boolean flag = (Boolean) state.getValue();
                flag.booleanValue();
                return flag;
            }
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Returns TRUE when a Float is stored and FALSE for null; any other value type
                // fails the cast.
                if (((Float) state.getValue()) != null) {
                    present = true;
                }
                return Boolean.valueOf(present);
            case 25: {
                Boolean flag = (Boolean) state.getValue();
                // getClass is only a null check; the Boolean itself is returned.
                flag.getClass();
                return flag;
            }
            case 26: {
                Boolean flag = (Boolean) state.getValue();
                flag.getClass();
                return flag;
            }
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
