/*
 * Defines a composition local's key and its default value. provides and providesDefault create the
 * entries that CompositionLocals.provide installs. The default is computed at most once
 * successfully.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a value that content reads with Composer.consume and that a caller above
 * can provide. Where nothing is provided the default factory's value is used, computed once.
 */
public abstract class CompositionKey implements CompositionLocalKey {
    public final Function0 defaultFactory;
    public Object defaultValue;
    public boolean defaultComputed;

    public CompositionKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /**
     * Synchronized so that two threads never both run the factory. If the factory throws,
     * defaultComputed stays false and the next read tries again.
     */
    public synchronized Object getDefaultValue() {
        if (!defaultComputed) {
            defaultValue = defaultFactory.invoke();
            defaultComputed = true;
        }
        return defaultValue;
    }

    /** The entry that provides value for this local, as CompositionLocals.provide takes it. */
    public abstract ProvidedValue createRequest(Object value);

    public final ProvidedValue provides(Object value) {
        return createRequest(value);
    }

    /** Provides value only where no caller above provides this local already. */
    public final ProvidedValue providesDefault(Object value) {
        ProvidedValue provided = createRequest(value);
        // canOverride is set to false, which marks the entry as one that does not replace a value
        // already provided above.
        provided.canOverride = false;
        return provided;
    }

    /** provides, under the name the saveable state holder (SavedValueStore) calls it by. */
    public final ProvidedValue a(Object value) {
        return provides(value);
    }
}
