package unnamed;

/**
 * A JSON decoder (JsonDecoder) under the name the compiled serializers type it by.
 */
public interface zw0 {
}
