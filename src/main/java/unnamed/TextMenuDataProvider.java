/*
 * Pairs the entries a text offers with the box of its content, asked for in whatever coordinates
 * the caller passes, so the toolbar can be placed beside it.
 */
package unnamed;

/**
 * A text that offers a context menu: the entries it offers now, and the box of its content (the
 * selection) in the coordinates it is asked in, which the toolbar is placed beside.
 */
public interface TextMenuDataProvider {
    TextMenuData data();

    Bounds contentBounds(Coordinates destination);
}
