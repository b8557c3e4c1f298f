/*
 * Declares how a session entry's items are loaded. The static load calls loadEntry on the given
 * loader and passes the continuation through, so the call can suspend.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * What loads a session entry's items (its frame SuspendContinuation4 keeps the entry, the items and
 * a time across the load): load hands the entry to the outer one.
 */
public abstract class Base {
    public abstract Object loadEntry(SessionEntity entry, List items, Continuation continuation);

    public static Object load(Base outer, SessionEntity entry, List items, Continuation continuation) {
        return outer.loadEntry(entry, items, continuation);
    }
}
