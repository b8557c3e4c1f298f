/*
 * Reads and writes an ExchangeManifest through a two-element descriptor built once at class load.
 * deserialize loops over element indexes until -1, keeping each string and setting its bit in a
 * mask, then builds the manifest from the mask and the values. serialize writes both elements in
 * index order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The manifest that leads an exchange file, as JSON: its version ("1.0", the major number of which
 * ManifestErrors checks) and its action (IMPORT_GEOMETRY, IMPORT_HISTORY). Both are required.
 */
public final class ExchangeManifestSerializer implements KSerializer {
    public static final ExchangeManifestSerializer INSTANCE = new ExchangeManifestSerializer();
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // Registration order fixes the indexes: version is 0 and action is 1, the numbers that
        // deserialize and serialize both use.
        ElementRegistry elements = new ElementRegistry("unnamed.ExchangeManifest");
        ElementRegistry.register(elements, "version", StringSerializer.DESCRIPTOR);
        ElementRegistry.register(elements, "action", StringSerializer.DESCRIPTOR);
        DESCRIPTOR = new ClassDescriptor("unnamed.ExchangeManifest", ClassStructureKind.INSTANCE, 2, CollectionsKt.emptyList(), elements);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = decoder.beginStructure(DESCRIPTOR);
        int mask = 0;
        String version = null;
        String action = null;
        while (true) {
            // The decoder hands back indexes in input order, so action may come before version; -1
            // ends the loop.
            int index = input.decodeElementIndex(DESCRIPTOR);
            if (index == -1) {
                break;
            } else if (index == 0) {
                version = input.decodeInlineElement(DESCRIPTOR, 0).decodeString();
                // The mask records what was read: bit 0 for version and bit 1 for action, so 3
                // means both came and 2 means only action did.
                mask |= 1;
            } else {
                // Any index other than -1 and 0 is read as action.
                action = input.decodeInlineElement(DESCRIPTOR, 1).decodeString();
                mask |= 2;
            }
        }
        // The structure is ended before the manifest is built, so the decoder is done with this
        // object even if the constructor rejects the mask.
        input.endStructure(DESCRIPTOR);
        return new ExchangeManifest(mask, version, action);
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        ExchangeManifest manifest = (ExchangeManifest) value;
        kotlinx.serialization.json.internal.c output = encoder.a(DESCRIPTOR);
        // Both elements are written every time, with no null check, in descriptor order.
        output.n(DESCRIPTOR, 0, StringSerializer.INSTANCE, manifest.version);
        output.n(DESCRIPTOR, 1, StringSerializer.INSTANCE, manifest.action);
        output.s(DESCRIPTOR);
    }
}
