/*
 * One callback, onAttachMeasure, with no arguments and no result; implementations read what they
 * need themselves.
 */
package unnamed;

/**
 * A node whose measure depends on the text style and the composition locals where it is attached
 * (the font resolver, the density): onAttachMeasure reads them again and resolves the style's font.
 */
public interface StyleDependentNode {
    void onAttachMeasure();
}
