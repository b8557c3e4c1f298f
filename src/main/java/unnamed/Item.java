package unnamed;

/**
 * A focus target: what a focus search lands on (FocusOwnerCheck compares it with the owner's active
 * one, ResultCollector kind 0 records the one a walk found) and what a focus listener hears about
 * when focus moves (PairCallback: the target that had it and the one that has it).
 */
public interface Item {
    /** The target's focus properties as they are now. */
    FocusProperties snapshot();
}
