/*
 * Copies four colour values out of the chrome palette once, at construction. Later changes to that
 * palette object do not show here.
 */
package unnamed;

/**
 * The colours of the raw data tables and their filter chips, taken from the palette's chrome:
 * highlight for what is picked, content for text, outline for chip edges and background for the
 * header band.
 */
public final class ContentColors {
    public final long highlight;
    public final long content;
    public final long outline;
    public final long background;

    public ContentColors(ChromeColors chrome) {
        this.highlight = chrome.primary;
        this.content = chrome.onSurfaceVariant;
        this.outline = chrome.outline;
        this.background = chrome.surfaceVariant;
    }
}
