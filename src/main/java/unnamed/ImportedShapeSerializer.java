/*
 * Reads and writes an ImportedShape with kotlinx.serialization. A static descriptor fixes seven
 * elements in order. deserialize loops over the element indices the decoder reports and records
 * each one it sees in a bit mask. serialize writes the fields back in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * A contour of a geometry exchange file, as JSON: name, color, closed, hideMarkers (left out when
 * false), points (the corners' positions in the file's list of points) and the timestamps
 * createdAt and updatedAt. All but hideMarkers are required.
 */
public final class ImportedShapeSerializer implements KSerializer {
    public static final ImportedShapeSerializer INSTANCE = new ImportedShapeSerializer();
    /**
     * An int list serializer, shared by the points descriptor and by the decoding of the points
     * element.
     */
    public static final ArrayListSaver POINTS = new ArrayListSaver(IntSerializer.INSTANCE);
    public static final ClassDescriptor DESCRIPTOR;
    /** The elements a contour must have: all but hideMarkers (bit 3). */
    public static final int REQUIRED = 0b1110111;

    static {
        // Registration order defines the element indices that deserialize and serialize both use,
        // so reordering these lines would shift every index.
        ElementRegistry elements = new ElementRegistry("unnamed.ImportedShape");
        ElementRegistry.register(elements, "name", StringSerializer.DESCRIPTOR);
        ElementRegistry.register(elements, "color", IntSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "closed", BooleanSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "hideMarkers", BooleanSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "points", POINTS.descriptor());
        ElementRegistry.register(elements, "createdAt", LongSerializer.INSTANCE.descriptor());
        ElementRegistry.register(elements, "updatedAt", LongSerializer.INSTANCE.descriptor());
        // The element count of 7 must match the seven registrations above.
        DESCRIPTOR = new ClassDescriptor("unnamed.ImportedShape", ClassStructureKind.INSTANCE, 7, CollectionsKt.emptyList(), elements);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = decoder.beginStructure(DESCRIPTOR);
        // Bit i is set once element i has been read.
        int mask = 0;
        String name = null;
        int color = 0;
        boolean closed = false;
        // An absent hideMarkers stays false, which matches serialize leaving it out when false.
        boolean hideMarkers = false;
        java.util.List points = null;
        long createdAt = 0L;
        long updatedAt = 0L;
        while (true) {
            // An index of -1 means no elements are left.
            int index = input.decodeElementIndex(DESCRIPTOR);
            switch (index) {
                case -1:
                    input.endStructure(DESCRIPTOR);
                    // A contour missing only updatedAt has mask 63. Then 63 & 119 = 55, which is
                    // not 119, so the mask goes to bf1.throwMissingFields.
                    if ((mask & REQUIRED) != REQUIRED) {
                        bf1.throwMissingFields(mask, REQUIRED, DESCRIPTOR);
                    }
                    return new ImportedShape(name, color, closed, hideMarkers, points, createdAt, updatedAt);
                case 0:
                    name = input.decodeInlineElement(DESCRIPTOR, 0).decodeString();
                    break;
                case 1:
                    color = input.decodeInlineElement(DESCRIPTOR, 1).decodeInt();
                    break;
                case 2:
                    closed = input.decodeBooleanElement(DESCRIPTOR, 2);
                    break;
                case 3:
                    hideMarkers = input.decodeBooleanElement(DESCRIPTOR, 3);
                    break;
                case 4:
                    points = (java.util.List) input.decodeSerializableElement(DESCRIPTOR, 4, POINTS, points);
                    break;
                case 5:
                    createdAt = input.decodeInlineElement(DESCRIPTOR, 5).decodeLong();
                    break;
                // Index 6, updatedAt, and any index not listed above, is read through this branch.
                default:
                    updatedAt = input.decodeInlineElement(DESCRIPTOR, 6).decodeLong();
                    break;
            }
            // For example, index 4, the points element, sets bit 16.
            mask |= 1 << index;
        }
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        ImportedShape shape = (ImportedShape) value;
        kotlinx.serialization.json.internal.c output = encoder.a(DESCRIPTOR);
        output.n(DESCRIPTOR, 0, StringSerializer.INSTANCE, shape.name);
        output.n(DESCRIPTOR, 1, IntSerializer.INSTANCE, shape.color);
        output.n(DESCRIPTOR, 2, BooleanSerializer.INSTANCE, shape.closed);
        // A false value is left out, and the reader's default of false restores it on a round
        // trip.
        if (shape.hideMarkers) {
            output.n(DESCRIPTOR, 3, BooleanSerializer.INSTANCE, Boolean.TRUE);
        }
        output.n(DESCRIPTOR, 4, POINTS, shape.pointIndices);
        output.n(DESCRIPTOR, 5, LongSerializer.INSTANCE, shape.createdAt);
        output.n(DESCRIPTOR, 6, LongSerializer.INSTANCE, shape.updatedAt);
        output.s(DESCRIPTOR);
    }
}
