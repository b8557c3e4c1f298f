package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BluePropertyReference
extends PropertyReference1Impl {
    /**
     * A shared reference to the blue property of the accent colours.
     */
    public static final BluePropertyReference BLUE = new BluePropertyReference(ColorSchemeSet.class, "blue", "getBlue-0d7_KjU()J");

    public BluePropertyReference(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // The packed blue accent colour is wrapped in ColorDefaults on every read.
        long a = ((ColorSchemeSet) receiver).blue;
        return new ColorDefaults(a);
    }
}
