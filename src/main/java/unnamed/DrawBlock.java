package unnamed;

/**
 * A graphics layer that drawing is recorded into, as a draw context carries it through nested
 * draw modifiers.
 */
public interface DrawBlock {
}
