/*
 * A ValueSource whose get builds a new state on every call.
 */
package unnamed;

/**
 * Makes the first value of a remembered state, by kind. 7: a snapshot state holding nothing yet
 * (the NMEA card's chosen talker).
 */
public final class MutableStateFactory implements ValueSource {
    public final int kind;

    public MutableStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // There is no case but default, so every kind, 7 or any other, gets a new state holding
        // null.
        switch (this.kind) {
            default:
                return SnapshotMutableState.mutableStateOf(null);
        }
    }
}
