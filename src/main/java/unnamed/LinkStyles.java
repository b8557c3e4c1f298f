/*
 * A thin subclass that passes the four styles to Quad in the same order and adds nothing else.
 */
package unnamed;

/**
 * The styles of a link in a text (Quad: as it is, focused, hovered and pressed) under the name a
 * clickable link (ClickableLinkAnnotation) gives them.
 */
public final class LinkStyles extends Quad {
    public LinkStyles(TextSpanStyle style, TextSpanStyle focusedStyle, TextSpanStyle hoveredStyle, TextSpanStyle pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
