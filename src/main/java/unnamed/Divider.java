/*
 * Holds one flag, fixed at construction, that the divider mark reads each time it is drawn.
 */
package unnamed;

/**
 * What the divider mark (the ruler glyph that TaggedFunction tag 28 draws, 22 dp square) reads:
 * whether the divided part is enabled; the mark is dimmed while it is not.
 */
public final class Divider {
    public final boolean enabled;

    public Divider(boolean enabled) {
        this.enabled = enabled;
    }
}
