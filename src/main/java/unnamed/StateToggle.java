/*
 * Sets, clears or flips a boolean state according to kind. It can also be called with two
 * arguments, which every kind but 1 ignores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The click actions that the screens remember over one boolean state. Kinds 2, 4, 8, 9, 26 and 28 show what
 * the state stands for (a legend or an info dialog: set true), 3, 5, 27 and 29 dismiss it (set false),
 * 10 and 20 flip it (an option switch, the view mode button). Callers hold it as a Supplier/Function0, or
 * as the Function2 click slot of an icon button, whose arguments it does not read; as a Function2, 1
 * puts the value handed first into the state (the route and contour panel's preview options).
 */
public class StateToggle implements Supplier, Function2 {
    public final MutableValue state;
    public final int kind;

    public StateToggle(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
            case 4:
            case 8:
            case 9:
            case 26:
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
            case 5:
            case 27:
            case 29:
                this.state.setValue(Boolean.FALSE);
                break;
            // Kinds 10, 20 and any kind not listed flip the value, for example false becomes true.
            // The state must hold a non-null Boolean here.
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only kind 1 stores an argument, the first one, as given. Every other kind drops both
        // arguments and runs get, so a click slot and a plain call do the same thing.
        if (this.kind == 1) {
            this.state.setValue(first);
            return Unit.INSTANCE;
        }
        return get();
    }
}
