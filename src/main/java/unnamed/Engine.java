/*
 * Declares what an engine implementation supplies: starting, pausing, stopping and releasing
 * sessions, creating and updating node sets for requests, state queries, and channel and clock
 * access. Attach, detach, close and reset hooks default to doing nothing, so subclasses override
 * only those they need.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class Engine {

    public void reset() {}

    /**
     * Subclasses that do not override this share the single DefaultPolicy.INSTANCE.
     */
    public Policy getPolicy() {
        return DefaultPolicy.INSTANCE;
    }

    public abstract void start(Session session, Function2 block);

    public void onDetach(Composer composer) {}

    public abstract Set createNode(Session session, Request2 request, Function2 block);

    public abstract boolean isReady();

    public abstract boolean isActive();

    public abstract boolean isPaused();

    public abstract long getElapsed();

    public abstract Handle getCursor();

    public abstract CoroutineContext getClock();

    public abstract boolean isClosed();

    public abstract void stop(Session session);

    public void onClose() {}

    public abstract Resolved resolve(Key2 args);

    public abstract Set update(Session session, Request2 request, Set result);

    public abstract void bind(Set session);

    public abstract void push(Token frame);

    public abstract void pause(Session session);

    public abstract Channel openChannel(DispatchTask taskContext);

    public abstract void release(Session session);

    public void onAttach(Composer composer) {}
}
