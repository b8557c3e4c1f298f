/*
 * Serializer for the JSON element hierarchy. It builds its descriptor once, when the class loads.
 * When encoding, it hands each value to the serializer for its concrete kind: object, array or
 * scalar. Decoding goes through the JSON form of the decoder, which reads a whole element.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

public final class JsonElementSerializer implements ValueSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // The descriptor has no type parameters, so this array stays empty.
        TypeDescriptor[] typeDescriptorArr = new TypeDescriptor[0];
        Transform builder = new SwitchFunction2(8);
        // The serial name must not be blank and the kind must differ from the class kind; each
        // failure is reported through GammaCurve.fail.
        boolean blank = StringSearch.isBlank("kotlinx.serialization.json.JsonElement");
        ClassDescriptor descriptor = null;
        if (!blank) {
            ClassStructureKind classKind = ClassStructureKind.INSTANCE;
            SealedKind sealedKind = SealedKind.INSTANCE;
            if (!sealedKind.equals(classKind)) {
                ElementRegistry elementRegistry = new ElementRegistry("kotlinx.serialization.json.JsonElement");
                // The builder fills the registry first, and only then is its element count read
                // for the descriptor.
                builder.transform(elementRegistry);
                descriptor = new ClassDescriptor("kotlinx.serialization.json.JsonElement", sealedKind, elementRegistry.elements.size(), ArraysKt.toList(typeDescriptorArr), elementRegistry);
            } else {
                GammaCurve.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
        } else {
            GammaCurve.fail("Blank serial names are prohibited");
        }
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return AppUiUtils.asJsonDecoder(decoder).decodeElement();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object obj) {
        JsonValue value = (JsonValue) obj;
        // A null value throws here, before anything is encoded.
        value.getClass();
        AppUiUtils.asJsonEncoder(encoder);
        // Checks run object, then array, then scalar; a value of none of these kinds reaches
        // unexpectedBranch.
        if (value instanceof JsonObjectElement) {
            encoder.o(JsonObjectElementSerializer.INSTANCE, value);
            return;
        }
        if (value instanceof JsonArrayElement) {
            encoder.o(JsonArrayElementSerializer.INSTANCE, value);
        } else if (value instanceof JsonScalarElement) {
            encoder.o(JsonScalarElementSerializer.INSTANCE, value);
        } else {
            GammaCurve.unexpectedBranch();
        }
    }

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }
}
