/*
 * Wraps a Java Class in a new ClassReference on every call to a; the class itself is never
 * instantiated.
 */
package unnamed;

/**
 * Kotlin's class references under the compiled names: a the reference of a Java class.
 */
public final class Reflection {
    private Reflection() {
    }

    public static ClassReference a(Class jClass) {
        return new ClassReference(jClass);
    }
}
