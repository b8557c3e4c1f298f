/*
 * Converts ExchangePoint to and from JSON through a nine-element descriptor built once at class
 * load. deserialize loops over the element indexes the decoder returns, in whatever order the
 * input has them, storing each value and setting its bit in a mask; on -1 it builds the point from
 * the values and the mask. serialize writes the point's first to ninth fields in index order and
 * leaves out the two optional ones when they are null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * A marker of a geometry exchange file, as JSON keyed by the names ExchangePoint prints: name,
 * description, color, shape, emoji, lat, lon, createdAt and updatedAt. The description and the
 * emoji may be left out (a marker without them) and are not written when null; the others are
 * required (ExchangePoint's decoding constructor checks the mask of those read).
 */
public final class ExchangePointSerializer implements KSerializer {
    public static final ExchangePointSerializer INSTANCE = new ExchangePointSerializer();
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // Registration order fixes the indexes, from name at 0 through updatedAt at 8, the numbers
        // the switch and the writes both use.
        ElementRegistry elements = new ElementRegistry("unnamed.ExchangePoint");
        ElementRegistry.register(elements, "name", StringSerializer.DESCRIPTOR);
        // Description and emoji take NullSerializer's descriptor and go through NullSerializer
        // both ways, unlike the seven plain elements.
        ElementRegistry.register(elements, "description", NullSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "color", IntSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "shape", IntSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "emoji", NullSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "lat", DoubleSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "lon", DoubleSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "createdAt", LongSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "updatedAt", LongSerializer.INSTANCE.descriptor());
        DESCRIPTOR = new ClassDescriptor("unnamed.ExchangePoint", ClassStructureKind.INSTANCE, 9, CollectionsKt.emptyList(), elements);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = decoder.beginStructure(DESCRIPTOR);
        int mask = 0;
        String name = null;
        String description = null;
        // These are starting values for elements the input leaves out; a missing required element
        // shows up as an unset bit in mask, not through these values.
        int color = 0;
        int shape = 0;
        String emoji = null;
        double lat = 0.0;
        double lon = 0.0;
        long createdAt = 0L;
        long updatedAt = 0L;
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            switch (index) {
                case -1:
                    input.endStructure(DESCRIPTOR);
                    // The constructor takes its values in its own order, lat and lon first and the
                    // strings last, not in element order.
                    return new ExchangePoint(lat, lon, mask, color, shape, createdAt, updatedAt, name, description, emoji);
                case 0:
                    name = input.decodeInlineElement(DESCRIPTOR, 0).decodeString();
                    break;
                case 1:
                    // The current value is passed in as the previous one; a key that repeats is
                    // decoded again and its later value kept.
                    description = (String) input.decodeSerializableElement(DESCRIPTOR, 1, NullSerializer.INSTANCE, description);
                    break;
                case 2:
                    color = input.decodeInlineElement(DESCRIPTOR, 2).decodeInt();
                    break;
                case 3:
                    shape = input.decodeInlineElement(DESCRIPTOR, 3).decodeInt();
                    break;
                case 4:
                    emoji = (String) input.decodeSerializableElement(DESCRIPTOR, 4, NullSerializer.INSTANCE, emoji);
                    break;
                case 5:
                    lat = input.decodeInlineElement(DESCRIPTOR, 5).decodeDouble();
                    break;
                case 6:
                    lon = input.decodeInlineElement(DESCRIPTOR, 6).decodeDouble();
                    break;
                case 7:
                    createdAt = input.decodeInlineElement(DESCRIPTOR, 7).decodeLong();
                    break;
                default:
                    // Any index not matched above, not only 8, is read as updatedAt.
                    updatedAt = input.decodeInlineElement(DESCRIPTOR, 8).decodeLong();
                    break;
            }
            // Sets the bit of the element just read: lat (5) sets 32. A point with every element
            // gives 511, and one without description and emoji gives 511 - 2 - 16 = 493. -1
            // returns before it reaches this line.
            mask |= 1 << index;
        }
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        ExchangePoint point = (ExchangePoint) value;
        kotlinx.serialization.json.internal.c output = encoder.a(DESCRIPTOR);
        output.n(DESCRIPTOR, 0, StringSerializer.INSTANCE, point.first);
        // A null description is left out entirely, so decoding the output leaves it null with bit
        // 1 unset.
        if (point.second != null) {
            output.n(DESCRIPTOR, 1, NullSerializer.INSTANCE, point.second);
        }
        output.n(DESCRIPTOR, 2, IntSerializer.INSTANCE, point.third);
        output.n(DESCRIPTOR, 3, IntSerializer.INSTANCE, point.fourth);
        // Emoji follows the same rule, with bit 4.
        if (point.fifth != null) {
            output.n(DESCRIPTOR, 4, NullSerializer.INSTANCE, point.fifth);
        }
        output.n(DESCRIPTOR, 5, DoubleSerializer.INSTANCE, point.sixth);
        output.n(DESCRIPTOR, 6, DoubleSerializer.INSTANCE, point.seventh);
        output.n(DESCRIPTOR, 7, LongSerializer.INSTANCE, point.eighth);
        output.n(DESCRIPTOR, 8, LongSerializer.INSTANCE, point.ninth);
        output.s(DESCRIPTOR);
    }
}
