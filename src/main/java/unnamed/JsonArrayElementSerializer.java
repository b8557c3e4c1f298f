/*
 * Reads and writes JSON arrays. Reading takes one whole element from the JSON decoder and rejects
 * anything but an array, naming the element found. Writing hands the structure from encoder.a each
 * element with its index and the element serializer, then calls s on it once after the last.
 */
package unnamed;

import java.util.List;

/**
 * Serializes a JSON array as a list of its elements.
 */
public final class JsonArrayElementSerializer implements ValueSerializer {
    public static final JsonArrayElementSerializer INSTANCE = new JsonArrayElementSerializer();
    /**
     * A list kind with a single element descriptor, since every element shares one serializer.
     */
    public static final ArrayDescriptor DESCRIPTOR = new ArrayDescriptor("kotlinx.serialization.json.JsonArray", SerialKind.LIST,
            new TypeDescriptor[]{JsonElementSerializer.DESCRIPTOR});

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonValue element = AppUiUtils.asJsonDecoder(decoder).decodeElement();
        if (!(element instanceof JsonArrayElement)) {
            throw new ValidationException("Expected a JSON array, got " + element);
        }
        return element;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        List content = ((JsonArrayElement) value).content;
        kotlinx.serialization.json.internal.c structure = encoder.a(DESCRIPTOR);
        for (int i = 0; i < content.size(); i++) {
            // Indexes run 0 to size-1 in list order; an empty array hands over no elements and
            // goes straight to s.
            structure.n(DESCRIPTOR, i, JsonElementSerializer.INSTANCE, content.get(i));
        }
        structure.s(DESCRIPTOR);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
