/*
 * Provides one shared Format, built with no serializer provider, for use where no other format is
 * named.
 */
package unnamed;

/**
 * The JSON format the program writes with when it names none (kotlinx's Json.Default): strict JSON,
 * and no serializers besides the values' own, so it has no provider of further ones.
 */
public final class JsonDefaults {
    public static final Format format = new Format(null);

    private JsonDefaults() {
    }
}
