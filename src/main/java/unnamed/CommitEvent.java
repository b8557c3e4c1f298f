/*
 * A single shared instance of an event that carries no data; the private constructor prevents
 * others.
 */
package unnamed;

/**
 * The event that commits a switch's change (TaggedLambda 1): the items are taken and counted.
 */
public final class CommitEvent implements UiEvent {
    public static final CommitEvent INSTANCE = new CommitEvent();

    private CommitEvent() {
    }
}
