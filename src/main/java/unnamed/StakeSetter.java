/*
 * One abstract getter with two default aliases that return it unchanged, so an implementation
 * supplies only getSize.
 */
package unnamed;

/**
 * A size held as state, as a notice card's fade reads its width (BranchingLambda 4:
 * SyncController.setter, an IntStateHolder).
 */
public interface StakeSetter {
    int getSize();

    /** The number held, as a count (LabeledRow's count of stakes). */
    default int count() {
        return getSize();
    }

    /** The number held, as a fit reads a bar's height. */
    default int getIntValue() {
        return getSize();
    }
}
