/*
 * Holds only an int kind, fixed at construction; it has no behaviour.
 */
package unnamed;

/**
 * The value a shared state starts at, told apart by kind (ComposeDefaults2's starts at kind 0).
 */
public final class InitialState {
    public final int kind;

    public InitialState(int kind) {
        this.kind = kind;
    }
}
