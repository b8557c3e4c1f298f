/*
 * A navigation node bound to its navigator through Node. It holds the content to compose for its
 * destination.
 */
package unnamed;

/**
 * A destination shown by composing its content, which receives the back stack entry.
 */
public final class ConstraintHolder extends Node {
    public final Runner content;

    public ConstraintHolder(Navigator navigator, Runner content) {
        super(navigator);
        this.content = content;
    }
}
