/*
 * A plain holder: the constructor sets the key set and the waiter, and pending stays null until
 * something assigns it. lock is a dedicated object, so synchronizing on it contends with no other
 * monitor.
 */
package unnamed;

import androidx.collection.ScatterSet;
import java.util.Set;

/**
 * A reader of snapshot state that waits for what it read to change (LambdaFunction 1 is its apply
 * observer): the states it read (keys), or, once it names them, the ones it still waits on
 * (pending), and the waiter to wake when an applied change touches them. The observer runs on the
 * applying thread, so the fields are read and set under lock.
 */
public final class ObserverGroup {
    public final Object lock = new Object();
    public final Set keys;
    public ScatterSet pending;
    public Waiter waiter;

    public ObserverGroup(Set keys, Waiter waiter) {
        this.keys = keys;
        this.waiter = waiter;
    }
}
