/*
 * Serves as the base for polymorphic serial kinds; it only passes its name to SerialKind.
 */
package unnamed;

/**
 * The kinds of polymorphic values (SealedKind): the value is one of several subtypes and is written
 * with its type's name first, so the JSON encoder writes it as WriteMode.POLY_OBJ.
 */
public abstract class PolymorphicMarker extends SerialKind {
    protected PolymorphicMarker(String name) {
        super(name);
    }
}
