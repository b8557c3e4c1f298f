/*
 * The measure pass exists from construction; the lookahead pass stays null until something assigns
 * it.
 */
package unnamed;

/** A layout node's passes: its measure pass, and its lookahead pass where it has one. */
public final class LayoutState {
    public final MeasurePass measurePass = new MeasurePass();
    public Pending lookaheadPass;
}
