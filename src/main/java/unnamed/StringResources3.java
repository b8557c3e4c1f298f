/*
 * Joins StringResources and ThemeFormats and adds one static helper that reads the theme.
 */
package unnamed;

/**
 * Texts of the formats of the language bundle (ResourceHost.getFormats): the interface texts.
 */
public interface StringResources3 extends StringResources, ThemeFormats {

    /** The panel colours of the palette in the composition (LocalTheme): text on surface, cards in the surface variant. */
    static PanelTheme theme(Composer composer) {
        // Reads the theme local from the composer and builds a new PanelTheme on each call.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        return new PanelTheme(chrome.onSurface, chrome.surfaceVariant);
    }
}
