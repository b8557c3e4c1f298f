/*
 * Picks one descriptor by kind each time invoke runs. Kinds 4 and 7 return the shared descriptors
 * of the scalar and object serializers, while 5 and 6 build a new descriptor on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the descriptor of one JSON element kind when the element registry of JsonElementSerializer
 * first asks for it (through LazyDescriptor): 4 a primitive, 5 null, 6 a literal, 7 an object, 8
 * an array. The object and array descriptors name the element descriptor, so they are read late.
 */
public final class ElementProvider implements Function0 {
    public final int kind;

    public ElementProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return JsonScalarElementSerializer.DESCRIPTOR;
            case 5:
                String nullName = "kotlinx.serialization.json.JsonNull";
                // JsonNull is described as an object with no elements, and its registry carries
                // the same name as the descriptor.
                return new ClassDescriptor(nullName, SerialKind.OBJECT, 0, CollectionsKt.emptyList(), new ElementRegistry(nullName));
            case 6:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING);
            case 7:
                return JsonObjectElementSerializer.DESCRIPTOR;
            default:
                // Every kind other than 4 to 7 ends up here, not only 8.
                return JsonArrayElementSerializer.DESCRIPTOR;
        }
    }
}
