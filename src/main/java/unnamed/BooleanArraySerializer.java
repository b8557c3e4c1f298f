/*
 * Supplies the boolean-array steps for the shared primitive-array serializer: the size of an
 * array, an empty array, turning an array into a growable builder, decoding one element into that
 * builder, and writing out the first i elements. Decoding appends at the builder's position, while
 * encoding walks the array by index.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance whose element serializer is BooleanSerializer.INSTANCE.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object content) {
        boolean[] zArr = (boolean[]) content;
        return zArr.length;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object builder) {
        BooleanArrayBuilder arrayBuilder = (BooleanArrayBuilder) builder;
        boolean value = decoder.decodeBooleanElement(this.descriptor, i);
        // Capacity is checked before the store. Then position++ writes the current slot and
        // advances, so after n reads position equals n.
        PrimitiveArrayBuilder.ensureCapacityDefault(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object content) {
        boolean[] zArr = (boolean[]) content;
        BooleanArrayBuilder arrayBuilder = new BooleanArrayBuilder();
        // The builder takes the given array itself as its buffer, with position at its length, so
        // decoded elements land after the existing ones. For example, a length-3 array gives
        // position 3.
        arrayBuilder.buffer = zArr;
        arrayBuilder.position = zArr.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.c cVar, Object content, int i) {
        boolean[] zArr = (boolean[]) content;
        // Only indices 0 to i-1 are written, so an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            boolean value = zArr[i2];
            cVar.f(this.descriptor, i2);
            cVar.b(value);
        }
    }
}
