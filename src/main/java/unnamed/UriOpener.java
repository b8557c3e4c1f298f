/*
 * A single-method callback, so a lambda can supply it; openUri receives the address as a plain
 * string.
 */
package unnamed;

/**
 * Opens a link's address (Compose's UriHandler): a tap on a link without a listener of its own
 * (SegmentRenderer, LinkClickAction) hands its address here. AppLocals.uriOpener provides it.
 */
public interface UriOpener {
    void openUri(String uri);
}
