/*
 * With a private constructor, no instance can be made outside this class; callers use only the
 * inherited statics.
 */
package unnamed;

/**
 * The packed layout constraints' reads (Constraints) under the name the fill node
 * (ScaledSizeMeasurePolicy) calls them by.
 */
public final class ConstraintChecks extends Constraints {
    private ConstraintChecks() {
    }
}
