/*
 * Supplies a theme composition local's default on demand: each invoke builds a fresh
 * ThemeDefaultFactory for the stored kind and returns its result, caching nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of a theme composition local by kind, under the name ClassHolder makes it: the
 * theme's default factory (ThemeDefaultFactory) of that kind.
 */
public final class DefaultFactory implements Function0 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ThemeDefaultFactory(this.kind).invoke();
    }
}
