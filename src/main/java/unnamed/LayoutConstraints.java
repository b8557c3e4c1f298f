/*
 * Adds no members; it only forwards the packed long to Constraints.
 */
package unnamed;

/**
 * Constraints boxed as a measure lambda receives them, under the name the card measure lambda
 * (ScreenContentLambda2) gives them; they are Constraints.
 */
public final class LayoutConstraints extends Constraints {
    public LayoutConstraints(long value) {
        super(value);
    }
}
