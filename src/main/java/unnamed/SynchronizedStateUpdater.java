/*
 * Implements DatabaseRunner's update hooks for nodes and futures. The setters are plain field
 * writes. Each cas method locks the future, compares the current field by reference with expected,
 * writes only on a match, and returns whether it wrote.
 */
package unnamed;

public final class SynchronizedStateUpdater extends DatabaseRunner {
    @Override
    public final void setNext(k0 node, k0 next) {
        node.b = next;
    }

    @Override
    public final void setThread(k0 node, Thread thread) {
        node.a = thread;
    }

    @Override
    public final boolean casState(l0 future, h0 expected) {
        // The new state is always h0.b, so this can only move the state from expected to that one
        // value.
        h0 replacement = h0.b;
        synchronized (future) {
            // The check uses reference identity (!=), not equals, so an equal but distinct object
            // does not match.
            if (future.f != expected) {
                return false;
            }
            future.f = replacement;
        }
        return true;
    }

    @Override
    public final boolean casResult(l0 future, Object expected, Object result) {
        synchronized (future) {
            if (future.e != expected) {
                return false;
            }
            future.e = result;
        }
        return true;
    }

    @Override
    public final boolean casHead(l0 future, k0 expected, k0 waiters) {
        synchronized (future) {
            if (future.g != expected) {
                return false;
            }
            future.g = waiters;
        }
        return true;
    }
}
