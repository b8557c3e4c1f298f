/*
 * Adds no behaviour of its own: the tag and target go unchanged to CleanupRunnable, which chooses
 * and runs the release action.
 */
package unnamed;

/**
 * The release actions of CleanupRunnable under the name the effects that return them make them by
 * (LambdaBlock: 0 a result launcher's unregister, 2 a popup's removal): the tag picks the action.
 */
public final class DisposeBlock extends CleanupRunnable {
    public DisposeBlock(int tag, Object target) {
        super(tag, target);
    }
}
