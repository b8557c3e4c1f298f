package unnamed;

public final class BluePropertyReference
extends PropertyReferenceBase {
    /**
     * A shared reference to the blue property of the accent colours.
     */
    public static final BluePropertyReference BLUE = new BluePropertyReference(ColorSchemeSet.class, "blue", "getBlue-0d7_KjU()J");

    public BluePropertyReference(Class c, String s, String s1) {
        super(c, s, s1);
    }

    @Override
    public final Object get(Object receiver) {
        // The packed blue accent colour is wrapped in ColorDefaults on every read.
        long a = ((ColorSchemeSet) receiver).blue;
        return new ColorDefaults(a);
    }
}
