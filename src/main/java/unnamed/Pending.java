/*
 * Mutable holder of one flag, false until a caller sets requested.
 */
package unnamed;

/** A pass of a layout node that can be asked for again: requested marks that it must run. */
public final class Pending {
    public boolean requested;
}
