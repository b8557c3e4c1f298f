/*
 * Callback taking a Composer and an Integer: it asks host to render action with that composer and
 * the value spreadBits(7), using the Integer only to unbox it. Every mode makes the same call, and
 * the state argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BinaryActionWrapper implements Function2 {
    public final int mode;
    public final ContentHost host;
    public final Supplier action;

    public BinaryActionWrapper(ContentHost host, Supplier action, int state, int mode) {
        this.mode = mode;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object action) {
        Unit v0 = Unit.INSTANCE;
        ((Integer) action).intValue();
        switch (mode) {
            case 0: {
                host.render(this.action, (Composer) composer, LocationComposeUtils.spreadBits(7));
                break;
            }
            default: {
                host.render(this.action, (Composer) composer, LocationComposeUtils.spreadBits(7));
                break;
            }
        }
        return v0;
    }
}
