/*
 * A shared, stateless Collector whose handle ignores both its value and its continuation and
 * returns Unit at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EmptyHandler implements Collector {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
