/*
 * Uses a private sentinel instead of null to mark a value not yet made. getValue runs the
 * initializer once, and isInitialized compares with the same sentinel.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by initializer the first time it is asked for, then kept (Kotlin's lazy without
 * locking: the text toolbar makes and reads it on the main thread only).
 */
public final class LazyHolder implements Lazy {
    /**
     * No initializer can return this object, so even a null result counts as made and is not
     * computed again.
     */
    private static final Object UNSET = new Object();

    public Function0 initializer;
    public Object value = UNSET;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (this.value == UNSET) {
            this.value = this.initializer.invoke();
            // The maker is not needed again; let what it holds go.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }
}
