/*
 * A stateless singleton; the 3 passed to the superclass matches its three ints.
 */
package unnamed;

/** Moves nodes: its ints are from, to and how many. */
public final class RemoveGroupsOp extends ChangeOp {
    public static final RemoveGroupsOp INSTANCE = new RemoveGroupsOp();

    private RemoveGroupsOp() {
        super(3, 0);
    }
}
