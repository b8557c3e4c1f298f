/*
 * Wraps a Java class in a ClassReference. The class comes back out of the handle that
 * ReflectionFactoryHolder creates for it.
 */
package unnamed;

/**
 * Class references, under the name the view model registry (ModuleRegistry) reaches them by.
 */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassReference kotlinClassOf(Class javaClass) {
        return new ClassReference(ReflectionFactoryHolder.createClassHandle(javaClass).jClass);
    }
}
