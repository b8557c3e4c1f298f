/*
 * Wraps a card's shown and target pair so the removal code can read the target directly and ask
 * whether the transition has settled; both members go to the one pair.
 */
package unnamed;

/**
 * Whether a notice's card is shown, as the notice's removal reads it (LambdaCoroutine 11): a
 * MutableStatePair (the target in valueState, the shown value beside it), through the two members
 * that removal asks for.
 */
public final class SyncState {
    public final MutableStatePair state;
    /** The target: whether the card is to be shown. */
    public final MutableState valueState;

    public SyncState(MutableStatePair state) {
        this.state = state;
        // Taken once at construction; it is the pair's own state object, so later writes still
        // show through the pair.
        this.valueState = state.valueState;
    }

    /** Whether the card's shown value has come to its target (MutableStatePair.isEquivalent). */
    public boolean isEquivalent() {
        return this.state.isEquivalent();
    }
}
