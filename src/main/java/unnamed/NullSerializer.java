/*
 * Serializes a nullable string. On decoding, the non-null mark decides between reading a string
 * and returning null. On encoding, a non-null value is passed with the string serializer, and null
 * takes a separate encoder call without the value.
 */
package unnamed;

public final class NullSerializer implements ValueSerializer {
    public static final NullSerializer INSTANCE = new NullSerializer();


    public final ObjectDescriptor descriptor;

    public NullSerializer() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The descriptor wraps the string serializer's descriptor rather than defining its own.
        descriptor = new ObjectDescriptor(StringSerializer.DESCRIPTOR);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(StringSerializer.INSTANCE);
        } else {
            return null;
        }
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object obj) {
        if (obj != null) {
            encoder.o(StringSerializer.INSTANCE, obj);
        } else {
            encoder.l();
        }
    }

    @Override
    public final TypeDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Any two instances are equal, and hashCode borrows StringSerializer.INSTANCE's hash,
            // so equal instances always hash alike.
            return obj != null && NullSerializer.class == obj.getClass();
        }
    }

    @Override
    public final int hashCode() {
        return StringSerializer.INSTANCE.hashCode();
    }
}
