package unnamed;

/** An annotation of a text that styles its range: a link, with its styles (ValueProvider, ClickableLinkAnnotation). */
public interface StyleAnnotation {
    /** The link's styles (as it is, focused, hovered, pressed), or null. */
    Quad style();
}
