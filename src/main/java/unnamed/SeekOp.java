/*
 * A singleton change operation: the private constructor leaves INSTANCE as the only one.
 */
package unnamed;

/** Moves the slot writer forward by as many groups as its one int says. */
public final class SeekOp extends ChangeOp {
    public static final SeekOp INSTANCE = new SeekOp();

    private SeekOp() {
        super(1, 0);
    }
}
