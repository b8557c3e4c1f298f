/*
 * Serializes Double values as a primitive: deserialize reads a double from the decoder and boxes
 * it, serialize unboxes any Number as a double, and INSTANCE shares one descriptor.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
	@Override
	public final Object deserialize(Decoder decoder) {
		return Double.valueOf(decoder.decodeDouble());
	}
	@Override
	public final TypeDescriptor descriptor() {
		return descriptor;
	}
	@Override
	public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
		encoder.encodeDouble(((Number) value).doubleValue());
	}
	public static final DoubleSerializer INSTANCE = new DoubleSerializer();
	public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);
}
