/*
 * A single-method predicate over one pointer change; true keeps that change.
 */
package unnamed;

/** Which pointers a filtered layout follows (CoroutineUtils.withPointerFilter, PropertyNode). */
public interface PointerFilter {
    boolean accept(PointerInputChange change);
}
