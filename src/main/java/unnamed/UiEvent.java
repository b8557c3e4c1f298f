package unnamed;

/**
 * An event of a switch (TaggedLambda 1): a change while it is moved, or its commit (CommitEvent).
 */
public interface UiEvent {
}
