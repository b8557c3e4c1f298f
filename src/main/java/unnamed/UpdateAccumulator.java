/*
 * A mutable float cell that a step reads and writes in place.
 */
package unnamed;

/** The value of the highlight piece a step holds. */
public final class UpdateAccumulator {
    public float value;
}
