/*
 * Types Function2 setters of a (node, value) pair and carries two static helpers: set passes
 * setter, composer and value on to ComposerUpdater.updateIfChanged, and finishKeyHash passes the
 * composer to ComposerUpdater.dispatchEmpty.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What sets one property of a layout node as composition applies it (the node, the value): the
 * type some callers keep NodeSetter's setters under.
 */
public interface NodeUpdater extends Function2 {
    // Aliases: the names the first commit's files call these by (restore-names.py).
    static void set(Function2 setter, Composer composer, Object value) {
        ComposerUpdater.updateIfChanged(setter, composer, value);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    static void finishKeyHash(Composer composer) {
        ComposerUpdater.dispatchEmpty(composer);
    }
}
