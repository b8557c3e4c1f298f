/*
 * Property reference that reads the packed red colour long from a ColorSchemeSet and wraps it in
 * ColorDefaults; RED is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RedPropertyReference extends PropertyReference1Impl {
    public static final RedPropertyReference RED = new RedPropertyReference(ColorSchemeSet.class, "red", "getRed-0d7_KjU()J");

    public RedPropertyReference(Class klass, String str, String str2) {
        super(klass, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        long red = ((ColorSchemeSet) obj).red;
        return new ColorDefaults(red);
    }
}
