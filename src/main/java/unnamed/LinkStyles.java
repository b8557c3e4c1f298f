package unnamed;

/**
 * The styles of a link in a text (Quad: as it is, focused, hovered and pressed) under the name a
 * clickable link (ClickableLinkAnnotation) gives them.
 */
public final class LinkStyles extends Quad {
    public LinkStyles(Brush style, Brush focusedStyle, Brush hoveredStyle, Brush pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
