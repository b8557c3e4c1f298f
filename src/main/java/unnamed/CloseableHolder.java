/*
 * Base class that owns a CloseableStore. closeAll closes the store's resources once and then calls
 * the onClear hook, which subclasses may override.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableStore scope = new CloseableStore();

    public final void closeAll() {
        CloseableStore scope = this.scope;

        // The d flag makes the closing run only once. Later calls skip straight to onClear, so
        // onClear can run more than once.
        if (!scope.d) {
            scope.d = true;

            Object lock = scope.a;
            // Under the store's lock, it closes every value in map b and every element of c, then
            // empties c. Map b is left as it is.
            synchronized (lock) {
                Collection<AutoCloseable> values = scope.b.values();

                for (AutoCloseable closeable : values) {
                    CloseableStore.a(closeable);
                }

                Iterator<AutoCloseable> it = scope.c.iterator();
                while (it.hasNext()) {
                    CloseableStore.a(it.next());
                }

                scope.c.clear();
            }
        }

        onClear();
    }

    public void onClear() {}
}
