/*
 * Hands out one ReentrantLock per name from a static map, so every holder built with the same name
 * shares that lock; the mutex object guards the map. A tracer is created only when
 * traceStateChanges is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLockHolder {

    public static final EmptyMarker mutex = new EmptyMarker(15);
    public static final LinkedHashMap locksByName = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final ForegroundStateHolder tracer;

    public NamedLockHolder(String name, boolean traceStateChanges) {
        Object obj;
        EmptyMarker emptyMarker = mutex;
        // Lookup and insert happen under one monitor, so two threads asking for a new name cannot
        // create two locks for it.
        synchronized (emptyMarker) {
            obj = locksByName.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                locksByName.put(name, obj);
            }
        }
        this.lock = (ReentrantLock) obj;
        this.tracer = traceStateChanges ? new ForegroundStateHolder(name) : null;
    }
}
