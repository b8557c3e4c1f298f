/*
 * Runs when a link in a text is tapped. invoke looks at the segment's item and passes the url to
 * the UriOpener only for a UrlLinkAnnotation.
 */
package unnamed;

import kotlin.Unit;

/**
 * A tap on a link of a text (SegmentRenderer): a link to an address opens it (the uri opener); a
 * clickable link of the build carries no listener of its own, so nothing else is done for it.
 */
public final class LinkClickAction implements Fn0 {
    public final SegmentRenderer renderer;
    public final RangeEntry segment;
    public final UriOpener opener;

    public LinkClickAction(SegmentRenderer renderer, RangeEntry segment, UriOpener opener) {
        this.renderer = renderer;
        this.segment = segment;
        this.opener = opener;
    }

    @Override
    public Object invoke() {
        // Any item that is not a UrlLinkAnnotation falls through to Unit without anything being
        // opened.
        Object link = this.segment.item;
        if (link instanceof UrlLinkAnnotation) {
            this.opener.openUri(((UrlLinkAnnotation) link).url);
        }
        return Unit.INSTANCE;
    }
}
