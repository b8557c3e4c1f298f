/*
 * Forwards straight to create, so it returns the same results and rejects the same invalid bounds.
 * The private constructor keeps the class to its statics.
 */
package unnamed;

/**
 * Makes packed layout constraints (Constraints.create) under the name the fill node
 * (ScaledSizeMeasurePolicy) calls.
 */
public final class ConstraintsBuilder extends Constraints {
    private ConstraintsBuilder() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
