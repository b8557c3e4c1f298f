/*
 * Turns a Java Class into its Kotlin KClass through Kotlin's Reflection.getOrCreateKotlinClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (kotlin's Reflection.getOrCreateKotlinClass) under the name the
 * compiled code calls it by.
 */
public final class y62 {
    private y62() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
