/*
 * Implements a Supplier whose get() either reads the wrapped MutableState or writes a fixed value
 * into it, chosen by kind. The reading cases return a nested Supplier's result, a packed long
 * boxed as Dimensions, a List or the raw value. The writing cases store true, false, null or an
 * empty string and return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StateActions implements Supplier {
    public final int kind;
    public final MutableState state;

    public StateActions(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        Double none = null;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                // The state holds another Supplier. A null Float from it yields null, and any
                // other value is widened to Double, so 1.5f gives 1.5.
                Float value = (Float) ((Supplier) state.getValue()).get();
                return value != null ? Double.valueOf(value.floatValue()) : none;
            }
            case 1: {
                // Switches between the sun and the moon
                SkyObject value = (SkyObject) state.getValue();
                SkyObject sun = SkyObject.SUN;
                // SUN becomes MOON, and any other value, MOON or null alike, becomes SUN.
                state.setValue(value == sun ? SkyObject.MOON : sun);
                return unit;
            }
            case 2: {
                // Cases 2, 3, 5 and 6 are identical: each reads the state's long through
                // StateValues and boxes it as Dimensions.
                long packed = StateValues.getLong(state);
                return new Dimensions(packed);
            }
            case 3: {
                long packed = StateValues.getLong(state);
                return new Dimensions(packed);
            }
            case 4:
                // The list is returned exactly as stored, and a null state passes the cast as
                // null.
                return (List) state.getValue();
            case 5: {
                long packed = StateValues.getLong(state);
                return new Dimensions(packed);
            }
            case 6: {
                long packed = StateValues.getLong(state);
                return new Dimensions(packed);
            }
            case 7:
                return state.getValue();
            case 8: {
                Boolean value = (Boolean) ((Supplier) state.getValue()).get();
                // getClass() throws NullPointerException when the nested supplier yields null, so
                // this case never returns null.
                value.getClass();
                return value;
            }
            case 9:
                // Unlike case 8, this case returns a null from the nested supplier as it is.
                return ((Supplier) state.getValue()).get();
            case 10:
                // From here on the cases only write. Kinds 11, 12, 13, 16, 22 and 28 store true.
                // Kinds 10, 14, 15, 17, 21 and every unlisted kind store false. Kinds 18 to 20 and
                // 23 to 26 store null, and kind 27 stores an empty string.
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue("");
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
