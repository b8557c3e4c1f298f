/*
 * Serializer for UnsignedShortArray built on the shared primitive-array base: it reports sizes,
 * turns an array into a growable builder for decoding, appends each decoded element to that
 * builder, and writes elements one by one when encoding. One shared INSTANCE uses the
 * unsigned-short element serializer.
 */
package unnamed;

public final class ShortArraySerializer extends PrimitiveArrayBaseSerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UnsignedShortSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        // The size is the length of the wrapped short array.
        return ((UnsignedShortArray) obj).values.length;
    }

    @Override
    public final void decodeElement(ElementDecoder decoder, int i, Object obj) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) obj;
        builder.getClass();
        short value = decoder.decodeInlineElement(this.descriptor, i).decodeShort();
        // Room is ensured before the write, and the position is then advanced, so with position 3
        // the value lands at index 3 and the position becomes 4.
        ArrayBuilders.ensureSpace(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((UnsignedShortArray) obj).values;
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        // The builder starts from the existing array with its position at the array's end, so
        // decoded elements are appended after the values already there.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // An empty value wraps a zero-length array.
        return new UnsignedShortArray(new short[0]);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.StreamingJsonEncoder encoder, Object obj, int i) {
        short[] sArr = ((UnsignedShortArray) obj).values;
        // Only the first i elements are written, each as an inline element at its own index.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeShort(sArr[i2]);
        }
    }

    public ShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
