/*
 * Installs provided values around content: startProviders, then the content, then endProviders.
 * Reads through consume inside the content see the provided values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider: runs content with the given values provided to the locals, so that
 * consume below reads them.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The changed bits of content (the second parameter) are handed on to it as its own. */
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        // Content's flags sit above bit 3 of changed, three bits per parameter. Shifting right by
        // 3 moves them down, and & 14 keeps bits 1 to 3 while dropping the force bit. For example,
        // changed 18 gives (18 >> 3) & 14 = 2.
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    /** The failure of a composition local read where nothing provides it and it has no default. */
    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
