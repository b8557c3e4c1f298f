/*
 * Holds a lock object, an empty pending list and a closed flag; the constructor null-checks the
 * executor through getClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean closed;

    public TaskQueue(Executor executor, TaskHandler handler) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList<>();
    }
}
