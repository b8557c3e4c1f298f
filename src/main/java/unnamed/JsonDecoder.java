/*
 * Declares the decoder through which the JSON element serializers read whole elements.
 */
package unnamed;

/**
 * A decoder of JSON text: it reads values and structures, and any part of the input as a JSON
 * element (decodeElement), which the JSON element serializers need.
 */
public interface JsonDecoder extends ValueDecoder, CompositeDecoder, zw0 {
    JsonValue decodeElement();
}
