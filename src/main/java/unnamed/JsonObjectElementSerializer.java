/*
 * Reads and writes JSON objects the way maps are handled. Reading takes one whole element from the
 * JSON decoder and rejects any other kind, naming what it found. Writing hands the structure from
 * encoder.a each member as two slots in a row: the name with the string serializer, then the value
 * with the element serializer.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Serializes a JSON object as a map of its member names to their elements.
 */
public final class JsonObjectElementSerializer implements ValueSerializer {
    public static final JsonObjectElementSerializer INSTANCE = new JsonObjectElementSerializer();
    public static final ArrayDescriptor DESCRIPTOR = new ArrayDescriptor("kotlinx.serialization.json.JsonObject", SerialKind.MAP,
            new TypeDescriptor[]{StringSerializer.DESCRIPTOR, JsonElementSerializer.DESCRIPTOR});

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonValue element = AppUiUtils.asJsonDecoder(decoder).decodeElement();
        if (!(element instanceof JsonObjectElement)) {
            throw new ValidationException("Expected a JSON object, got " + element);
        }
        return element;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        Map content = ((JsonObjectElement) value).content;
        kotlinx.serialization.json.internal.c structure = encoder.a(DESCRIPTOR);
        // The index counts slots, not members: {"a":1,"b":2} goes as a at 0, 1 at 1, b at 2 and 2
        // at 3.
        int index = 0;
        Iterator it = content.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            structure.n(DESCRIPTOR, index++, StringSerializer.INSTANCE, entry.getKey());
            structure.n(DESCRIPTOR, index++, JsonElementSerializer.INSTANCE, entry.getValue());
        }
        structure.s(DESCRIPTOR);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
