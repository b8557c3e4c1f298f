/*
 * A Supplier whose result depends on kind: kind 0 wraps message in a new DeferredTask, and any
 * other kind logs message at ERROR severity and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Supplier {
    public final String message;
    public final int kind;

    public DeferredAction(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        String str = this.message;
        switch (i) {
            case 0:
                return new DeferredTask(str);
            default: {
                Object logger = Logger.TAG;
                Logger.log(str, Severity.ERROR, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
