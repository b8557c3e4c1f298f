package unnamed;

import kotlin.Unit;

public final class ActionWrapper implements Supplier {
    public final int mode;
    public final boolean host;
    public final Supplier action;
    public final MutableState source;

    public ActionWrapper(boolean host, Supplier action, MutableState source, int mode) {
        this.mode = mode;
        this.host = host;
        this.action = action;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Every branch returns Unit.
        Unit v0 = Unit.INSTANCE;
        // Mode 0 sets source to true when host is set and runs the action otherwise; every other
        // mode does the reverse.
        switch (mode) {
            case 0:
                if (this.host) {
                    source.setValue(Boolean.TRUE);
                } else {
                    action.invoke();
                }
                return v0;
            default:
                if (this.host) {
                    action.invoke();
                } else {
                    source.setValue(Boolean.TRUE);
                }
                return v0;
        }
    }
}
