/*
 * Gets the runtime's Unsafe instance once, when the class loads, and keeps it in a static field
 * for the lock-free state code.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The runtime's Unsafe instance, through which the lock-free state fields are read and swapped
 * with volatile semantics. It is not public API, so it is taken from its private static field.
 */
public final class UnsafeAccess {
    /**
     * Because the field is filled during class initialisation, a failure stops this class from
     * loading at all.
     */
    public static final Unsafe UNSAFE = load();

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // Needed because the field is private, so reading it requires making it accessible
            // first.
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Wrapping the failure as an initializer error makes it fail class loading, instead of
            // leaving UNSAFE null.
            throw new ExceptionInInitializerError(e);
        }
    }
}
