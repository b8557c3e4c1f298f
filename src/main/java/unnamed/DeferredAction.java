package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Supplier {
    public final String message;
    public final int kind;

    public DeferredAction(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * Logs the message at error level and returns Unit (kind 1, the only one made: kind 0 stays in
     * src/excluded/java/unnamed/DeferredAction.java, nothing makes it).
     */
    @Override
    public final Object get() {
        int i = this.kind;
        String str = this.message;
        switch (i) {
            default: {
                Object logger = Logger.TAG;
                Logger.log(str, Severity.ERROR, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
