/*
 * Wraps one final String, set by the constructor and never changed.
 */
package unnamed;

/**
 * A label as a composable hands it on: TaggedFunction tag 8 reads it within its own group.
 */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
