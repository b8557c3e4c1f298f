/*
 * Holds one public float that callbacks write and callers read afterwards.
 */
package unnamed;

/** A mutable float that a callback sets for the code that handed it the box (like IntHolder for an int). */
public final class FloatBox {
    public float value;
}
