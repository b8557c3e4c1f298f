/*
 * Adds nothing to VerticalAlignment; the constructor passes the bias straight to the superclass.
 */
package unnamed;

/**
 * A vertical alignment (VerticalAlignment) under the name the GNSS cards' rows give the one they
 * centre their children by.
 */
public final class AlignmentValue extends VerticalAlignment {
    public AlignmentValue(float bias) {
        super(bias);
    }
}
