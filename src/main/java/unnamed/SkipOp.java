/*
 * A singleton change operation with one int argument and no object arguments.
 */
package unnamed;

/** Moves the applier up by as many nodes as its one int says. */
public final class SkipOp extends ChangeOp {
    public static final SkipOp INSTANCE = new SkipOp();

    private SkipOp() {
        super(1, 0);
    }
}
