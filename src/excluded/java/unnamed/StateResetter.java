package unnamed;

/**
 * Remainder of StateResetter: mode 7 (return the stored session-laps loader), which nothing creates;
 * its creator is lost.
 */
public final class StateResetter implements Supplier {
    public final int mode;
    public final MutableState state;

    public StateResetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object get() {
        MutableState state = this.state;
        switch (this.mode) {
            // Returns the stored loader, and fails with "Required value was null." when it is
            // absent.
            case 7: {
                Object value = state.getValue();
                RouteEditorState$loadSessionLaps$1 loader = (RouteEditorState$loadSessionLaps$1) value;
                if (value != null) {
                    return loader;
                }
                ThrowHelpers.failIllegalArgument("Required value was null.");
                GammaCurve.throwUnsupported();
                return null;
            }
        }
    }
}
