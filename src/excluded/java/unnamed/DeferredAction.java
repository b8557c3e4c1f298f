package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remainder of DeferredAction: kind 0 (a task carrying the message), which nothing makes; kind 1
 * builds from src/pending.
 */
public final class DeferredAction implements Function0 {
    public final String message;
    public final int kind;

    public DeferredAction(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * Kind 0 creates a task carrying the message. Any other kind logs the message at error level
     * and returns Unit.
     */
    @Override
    public final Object invoke() {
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
