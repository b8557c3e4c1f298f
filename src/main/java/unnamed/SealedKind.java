/*
 * A singleton: the private constructor and INSTANCE give one shared value, built with the name
 * SEALED.
 */
package unnamed;

/**
 * The kind of a sealed family: a value is one of a closed set of subtypes, told apart by its type.
 */
public final class SealedKind extends PolymorphicMarker {
    public static final SealedKind INSTANCE = new SealedKind();

    private SealedKind() {
        super("SEALED");
    }
}
