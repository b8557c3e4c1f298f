/*
 * Maps a contextual descriptor back to a KClass through its name, which here is a class name. A
 * name with no matching class gives null instead of an exception.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Resolves a contextual descriptor (SerialKind.CONTEXTUAL) to the class it was made for, by which the
 * serializers module finds the serializer. This copy names a descriptor after its class (ClassDescriptor
 * "unnamed.ExchangePoint"), so the name gives the class; a name that is no class gives none.
 */
public final class DescriptorResolver {
    private DescriptorResolver() {
    }

    public static KClass markResolved(TypeDescriptor descriptor) {
        try {
            // Class.forName loads, and if needed initializes, the class with exactly the
            // descriptor's name. The KClass wrapper is the form the lookup takes.
            return JvmClassMappingKt.getKotlinClass(Class.forName(descriptor.getName()));
        } catch (ClassNotFoundException notAClass) {
            // An unresolved name yields null, so callers must handle a descriptor with no class.
            return null;
        }
    }
}
