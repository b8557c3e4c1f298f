/*
 * A stateless singleton; the 2 passed to the superclass matches its two ints.
 */
package unnamed;

/** Removes nodes: its ints are the index of the first and how many. */
public final class RemoveIndexOp extends ChangeOp {
    public static final RemoveIndexOp INSTANCE = new RemoveIndexOp();

    private RemoveIndexOp() {
        super(2, 0);
    }
}
