/*
 * A single shared instance stands for the op, and the private constructor stops any other from
 * being made.
 */
package unnamed;

/** Moves the applier down through the nodes of its one object, an array, in order. */
public final class InsertValuesOp extends ChangeOp {
    public static final InsertValuesOp INSTANCE = new InsertValuesOp();

    private InsertValuesOp() {
        super(0, 1);
    }
}
