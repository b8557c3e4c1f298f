/*
 * Holds one public boolean that callbacks write and callers read afterwards.
 */
package unnamed;

/** A mutable flag that a callback sets for the code that handed it the box (like IntHolder for an int). */
public final class FlagBox {
    public boolean value;
}
