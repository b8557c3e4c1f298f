/*
 * Each node is immutable, so a chain grows only by building a new head over the old one.
 */
package unnamed;

/**
 * A resolved typeface that may still change (a font loading late), linked in front of the ones a
 * paragraph resolved before, so that the paragraph can tell when one of them changed: d is the
 * typeface it had when it was resolved.
 */
public final class ac {
    public final a83 c;
    public final ac next;
    public final Object d;

    public ac(a83 result, ac next) {
        this.c = result;
        this.next = next;
        // The value is read once here, so d keeps it even if c later reports another.
        this.d = result.getValue();
    }
}
