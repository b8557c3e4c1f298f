/*
 * Holds no state and cannot be instantiated; appendQuoted hands its builder and text straight to
 * JsonEscaper, which appends to that builder.
 */
package unnamed;

/**
 * The JSON string helpers under the name a JSON object's member printer calls them by; the quoting
 * itself is JsonEscaper's.
 */
public final class JsonStrings {
    private JsonStrings() {
    }

    public static void appendQuoted(StringBuilder builder, String text) {
        JsonEscaper.appendQuoted(builder, text);
    }
}
