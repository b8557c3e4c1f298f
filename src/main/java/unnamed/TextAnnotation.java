package unnamed;

/**
 * An annotation laid over a range of a text: a plain string (StringAnnotation), a link
 * (UrlAnnotation, ClickableLinkAnnotation).
 */
public interface TextAnnotation {
}
