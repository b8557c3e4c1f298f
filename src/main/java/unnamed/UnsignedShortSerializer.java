/*
 * Writes a short as its unsigned number and reads that number back into a short, under a SHORT
 * primitive descriptor named kotlin.UShort.
 */
package unnamed;

/**
 * Serializes an unsigned short (0 to 65535, held in a short) as a number.
 */
public final class UnsignedShortSerializer implements ElementSerializer {
    public static final UnsignedShortSerializer INSTANCE = new UnsignedShortSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.UShort", PrimitiveKind.SHORT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Narrowing keeps only the low 16 bits, so 65535 comes back as the short -1, which has the
        // same bits that were written.
        return Short.valueOf((short) decoder.decodeInt());
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        // Masking with 0xffff undoes sign extension, so the short -1 reaches the encoder as 65535.
        encoder.j(((Short) value).shortValue() & 0xffff);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
