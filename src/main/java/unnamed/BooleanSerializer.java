/*
 * Converts Kotlin's Boolean for the serialization layer: deserialize boxes what the decoder reads,
 * serialize unboxes the value, and every call shares one primitive descriptor.
 */
package unnamed;

/**
 * Serializes a Boolean as a JSON literal.
 */
public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        // A null value throws NullPointerException, and a value that is not a Boolean throws
        // ClassCastException.
        encoder.b(((Boolean) value).booleanValue());
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
