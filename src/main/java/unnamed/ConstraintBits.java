/*
 * Adds nothing to Constraints. Its protected constructor limits who may make an instance to
 * subclasses and this package.
 */
package unnamed;

/**
 * Constraints' statics under the name callers reach them by here.
 */
public class ConstraintBits extends Constraints {
    protected ConstraintBits() {
    }
}
