package unnamed;

public final class LongSerializer implements ValueSerializer {
    /**
     * Stateless, so INSTANCE can be shared. The descriptor's serial name is "kotlin.Long".
     */
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    /** The value read from any decoder of the copy: all of them read values as a ValueDecoder does. */
    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c cVar, Object obj) {
        // Accepts any Number and narrows it with longValue(). For example, 2.9 is written as 2.
        long longValue = ((Number) obj).longValue();
        cVar.k(longValue);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return descriptor;
    }
}
