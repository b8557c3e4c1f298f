/*
 * Thin KotlinClass wrapper identified solely by its Java class.
 */
package unnamed;

/**
 * A class as the fallback reflection factory (ReflectionFactoryHolder) hands it out when full
 * Kotlin reflection is absent: known by its Java class alone, as a class reference is
 * (ClassReference, which gives the names).
 */
public final class ClassHandle implements KotlinClass {
    public final Class jClass;

    public ClassHandle(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two handles are equal exactly when their Java classes are equal, which matches hashCode.
        return other instanceof ClassHandle && ((ClassHandle) other).jClass.equals(this.jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a new ClassReference on every call to produce the text.
        return new ClassReference(this.jClass).toString();
    }
}
