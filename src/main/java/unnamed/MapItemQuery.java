/*
 * A value key for the marker list's filter that holds the search text and the sort order, with
 * equals and hashCode over both.
 */
package unnamed;

import java.util.Objects;

/**
 * What the marker list asks for (MultiStepCoroutine2 3, ComposeMapUtilsKt.sortItems): the items
 * whose name holds text (ignoring case; all of them while it is blank), in order. Equal queries
 * give the same list, so a list is sorted again only when its query changes.
 */
public final class MapItemQuery {
    public final String text;
    public final CacheKey order;

    public MapItemQuery(String text, CacheKey order) {
        this.text = text;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        // The text must match exactly, case included, and order must be the same instance.
        return other instanceof MapItemQuery && ((MapItemQuery) other).text.equals(this.text) && ((MapItemQuery) other).order == this.order;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, this.order);
    }
}
