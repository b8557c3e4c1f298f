/*
 * A closed set of kinds. The constructor is private, so only these six constants exist, and each
 * is one shared instance that can be compared by identity.
 */
package unnamed;

/**
 * The kinds of primitive values a descriptor can describe.
 */
public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind("BOOLEAN");
    public static final PrimitiveKind SHORT = new PrimitiveKind("SHORT");
    public static final PrimitiveKind INT = new PrimitiveKind("INT");
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");
    public static final PrimitiveKind DOUBLE = new PrimitiveKind("DOUBLE");
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    /**
     * The name only goes to SerialKind; this class adds no state.
     */
    private PrimitiveKind(String name) {
        super(name);
    }
}
