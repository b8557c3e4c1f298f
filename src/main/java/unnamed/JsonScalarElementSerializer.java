/*
 * Writes a scalar by trying the narrowest reading of its text first. The order is the null
 * instance, then a string, a boolean, a whole number, a decimal, and finally plain text. Reading
 * takes one whole element and rejects anything but a scalar.
 */
package unnamed;

/**
 * Serializes a JSON scalar: null as null, a string quoted, and a literal as the number or boolean
 * its text reads as.
 */
public final class JsonScalarElementSerializer implements ValueSerializer {
    public static final JsonScalarElementSerializer INSTANCE = new JsonScalarElementSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonValue element = AppUiUtils.asJsonDecoder(decoder).decodeElement();
        if (!(element instanceof JsonScalarElement)) {
            throw new ValidationException("Expected a JSON scalar, got " + element);
        }
        return element;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        JsonScalarElement scalar = (JsonScalarElement) value;
        // Identity check: only the NullSerializerObject instance itself is written as null.
        if (scalar == NullSerializerObject.INSTANCE) {
            encoder.l();
            return;
        }
        String text = scalar.describe();
        if (scalar.isString()) {
            encoder.q(text);
            return;
        }
        // Exact, case-sensitive match: TRUE fails both numeric parses and ends up written as text.
        if (text.equals("true") || text.equals("false")) {
            encoder.b(text.equals("true"));
            return;
        }
        try {
            // 42 goes as a long; 1.5, and 99999999999999999999 (too big for a long), fail here and
            // go on as doubles.
            encoder.k(Long.parseLong(text));
            return;
        } catch (NumberFormatException notLong) {
            // not a whole number: a decimal, or text written as a string
        }
        try {
            encoder.encodeDouble(Double.parseDouble(text));
        } catch (NumberFormatException notNumber) {
            // Text that neither parse accepts, such as abc, is written as a string.
            encoder.q(text);
        }
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
