/*
 * Converts a PlanInput to and from a JSON object through a fixed three-element descriptor.
 * deserialize loops over whatever elements the input names, keeps a bit mask of those seen, and
 * demands only the manifest. serialize always writes all three elements in descriptor order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * A geometry exchange file as JSON: {"manifest": {...}, "points": [...], "contours": [...]}. The
 * manifest leads (UriInspector and FontFinder.readManifest look at it alone) and is required; a file
 * without markers or without contours may leave their list out.
 */
public final class PlanInputSerializer implements KSerializer {
    public static final PlanInputSerializer INSTANCE = new PlanInputSerializer();
    /**
     * One list serializer per element type, shared by the descriptor and by both directions.
     */
    public static final ArrayListSaver POINTS = new ArrayListSaver(ExchangePointSerializer.INSTANCE);
    public static final ArrayListSaver SHAPES = new ArrayListSaver(ImportedShapeSerializer.INSTANCE);
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // Elements are registered in the order manifest, points, contours, which fixes the indices
        // 0, 1 and 2 that deserialize and serialize use. The JSON key for the shapes is contours.
        ElementRegistry elements = new ElementRegistry("unnamed.PlanInput");
        ElementRegistry.register(elements, "manifest", ExchangeManifestSerializer.DESCRIPTOR);
        ElementRegistry.register(elements, "points", POINTS.descriptor());
        ElementRegistry.register(elements, "contours", SHAPES.descriptor());
        DESCRIPTOR = new ClassDescriptor("unnamed.PlanInput", ClassStructureKind.INSTANCE, 3, CollectionsKt.emptyList(), elements);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = decoder.beginStructure(DESCRIPTOR);
        int mask = 0;
        ExchangeManifest manifest = null;
        // Lists that a file leaves out stay empty rather than null, so a PlanInput read from such
        // a file still has both lists.
        java.util.List points = CollectionsKt.emptyList();
        java.util.List shapes = CollectionsKt.emptyList();
        while (true) {
            int index = input.decodeElementIndex(DESCRIPTOR);
            // -1 means the object has no more elements.
            if (index == -1) {
                break;
            } else if (index == 0) {
                manifest = (ExchangeManifest) input.decodeSerializableElement(DESCRIPTOR, 0, ExchangeManifestSerializer.INSTANCE, manifest);
            } else if (index == 1) {
                points = (java.util.List) input.decodeSerializableElement(DESCRIPTOR, 1, POINTS, points);
            } else {
                shapes = (java.util.List) input.decodeSerializableElement(DESCRIPTOR, 2, SHAPES, shapes);
            }
            // Each decoded element sets its bit: a file with a manifest and contours gives mask
            // 0b101 = 5. Only bit 0, the manifest's, is checked below.
            mask |= 1 << index;
        }
        input.endStructure(DESCRIPTOR);
        if ((mask & 1) == 0) {
            bf1.throwMissingFields(mask, 1, DESCRIPTOR);
        }
        return new PlanInput(manifest, points, shapes);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        PlanInput file = (PlanInput) value;
        kotlinx.serialization.json.internal.c output = encoder.a(DESCRIPTOR);
        output.n(DESCRIPTOR, 0, ExchangeManifestSerializer.INSTANCE, file.manifest);
        output.n(DESCRIPTOR, 1, POINTS, file.points);
        // All three elements are written, empty lists included.
        output.n(DESCRIPTOR, 2, SHAPES, file.shapes);
        output.s(DESCRIPTOR);
    }
}
