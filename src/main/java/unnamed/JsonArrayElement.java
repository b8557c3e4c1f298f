/*
 * Wraps a list as a JSON array. Equality and hash are taken from the list, and the text is built
 * from each element's own toString.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A JSON array: its elements in order.
 */
public final class JsonArrayElement extends JsonValue {
    public final List content;

    public JsonArrayElement(List content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonArrayElement && this.content.equals(((JsonArrayElement) other).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    /** The JSON text: the elements' texts between brackets. */
    @Override
    public final String toString() {
        // A limit of -1 means no limit, so the ... cut never applies; a number literal 1 and a
        // string literal a print as [1,"a"].
        return CollectionsKt.joinToString(this.content, ",", "[", "]", -1, "...", null);
    }
}
