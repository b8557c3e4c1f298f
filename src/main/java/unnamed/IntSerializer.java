package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * The descriptor is shared by every use of this serializer.
     */
    public static final PrimitiveDescriptor intDescriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    /** The value read from any decoder of the copy: all of them read values as a ValueDecoder does. */
    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object obj) {
        // Any Number is accepted and narrowed with intValue, so a long past the int range wraps.
        encoder.j(((Number) obj).intValue());
    }

    @Override
    public final TypeDescriptor descriptor() {
        return intDescriptor;
    }
}
