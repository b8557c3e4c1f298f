/*
 * Wraps a map as a JSON object. Equality and hash come from the map, and the text is built member
 * by member.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * A JSON object: its members by name, in their order.
 */
public final class JsonObjectElement extends JsonValue {
    public final Map content;

    public JsonObjectElement(Map content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // Map equality ignores order, so the same members inserted in another order compare equal,
        // and their hashes match too.
        return other instanceof JsonObjectElement && this.content.equals(((JsonObjectElement) other).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    /** The JSON text: each member as its quoted name, a colon and the value's text (SwitchFunction2 case 9). */
    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.content.entrySet(), ",", "{", "}", -1, "...", new SwitchFunction2(9));
    }
}
