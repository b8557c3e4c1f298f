/*
 * Holds a link's address and its styles, and compares by both, so two links with an equal url and
 * equal styles are equal.
 */
package unnamed;

/**
 * A link of a text's range that opens url (Compose's LinkAnnotation.Url), drawn with its link
 * styles; ClickableLinkAnnotation is the other kind of link, which reports its tag instead.
 */
public final class UrlLinkAnnotation extends ValueProvider {
    public final String url;
    public final LinkStyles styles;

    public UrlLinkAnnotation(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    /**
     * The value it provides is the styles, not the url.
     */
    @Override
    public final LinkStyles getValue() {
        return this.styles;
    }

    @Override
    public boolean equals(Object other) {
        // url is dereferenced here and in hashCode, so it must be non-null; styles may be null,
        // hence the null-tolerant compare.
        return other instanceof UrlLinkAnnotation && ((UrlLinkAnnotation) other).url.equals(url)
                && Objects2.areEqual(((UrlLinkAnnotation) other).styles, styles);
    }

    @Override
    public int hashCode() {
        // Null styles add 0, which matches equals treating two null styles as equal.
        return url.hashCode() * 31 + (styles != null ? styles.hashCode() : 0);
    }
}
