/*
 * A single public flag; it is false until something sets it.
 */
package unnamed;

/** A layout node's measure pass: invalidated marks that it must measure again. */
public final class MeasurePass {
    public boolean invalidated;
}
