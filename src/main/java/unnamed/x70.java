/*
 * Composition key base whose constructor hands the default-value factory to CompositionKey
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local that values can be provided for (LocalKey), under the name the compiled
 * screens type their locals by.
 */
public abstract class x70 extends CompositionKey {
    public x70(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
