/*
 * Adds no state or behaviour of its own; the constructor only passes defaultFactory to its
 * superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local that values can be provided for (Compose's ProvidableCompositionLocal):
 * the type the screens keep their locals under. LocalThemeKey is the kind they are made as.
 */
public abstract class LocalKey extends x70 {
    public LocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
