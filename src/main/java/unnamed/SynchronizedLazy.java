/*
 * Lazy value whose initializer runs under a lock until it succeeds once; after that, reads take
 * the volatile field without locking.
 */
package unnamed;

// Kotlin's own "not computed yet" sentinel, the one its lazy values use.
import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        // Fast path: once a value is set it is returned with no lock.
        Object current = this.value;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this.lock) {
            // Read again under the lock, since another thread may have stored a value between the
            // first read and taking the lock.
            result = this.value;
            if (result == uninitialized) {
                Function0 function0 = this.initializer;
                function0.getClass();
                result = function0.invoke();
                this.value = result;
                // Dropping the initializer releases whatever it captured. If invoke throws,
                // nothing is stored and the next call runs the initializer again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Reports the uninitialized state without forcing the initializer to run.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
