/*
 * Serializer for plain strings: it describes itself with one shared STRING primitive descriptor,
 * reads through decoder.decodeString and writes by passing the string to the encoder's q method.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        String string = (String) value;
        // The cast throws ClassCastException for a value that is not a String, and getClass throws
        // NullPointerException for null, in both cases before anything is written.
        string.getClass();
        encoder.q(string);
    }
}
