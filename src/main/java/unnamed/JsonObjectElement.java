package unnamed;

import java.util.Map;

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
        return other instanceof JsonObjectElement && this.content.equals(((JsonObjectElement) other).content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
