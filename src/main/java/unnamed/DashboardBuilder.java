/*
 * Lets the dashboard add lazy-list entries through add, which forwards its arguments unchanged to
 * item, so an implementer need only supply item.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The lazy list's scope as the GNSS dashboard builds it: add is item, an entry with its key, its
 * content type and its content (scope, composer, changed). LazyListContent is one.
 */
public interface DashboardBuilder {
    void item(Object key, Object contentType, Function3 content);

    default void add(Object key, Object contentType, Function3 content) {
        item(key, contentType, content);
    }
}
