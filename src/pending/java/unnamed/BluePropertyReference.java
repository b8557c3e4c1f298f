package unnamed;

public final class BluePropertyReference
extends PropertyReferenceBase {
    /**
     * A shared reference to the blue property of ColorValue.
     */
    public static final BluePropertyReference BLUE = new BluePropertyReference(ColorValue.class, "blue", "getBlue-0d7_KjU()J");

    public BluePropertyReference(Class c, String s, String s1) {
        super(c, s, s1);
    }

    @Override
    public final Object get(Object receiver) {
        // The whole packed color value is handed on, not just its blue part.
        long a = ((ColorValue) receiver).packed;
        return new ColorDefaults(a);
    }
}
