/*
 * Holds one prebuilt glyph content and the Glyph class that draws any IconKind as a button's or a
 * row's content in an 18-size box. The colour comes from the theme in scope when the content
 * composes, chosen by the onAccent flag. That way the same drawing can sit on an accent-filled
 * button or on a plain surface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The glyph before the export screen's To a file button (ScreenContent2 3): a tray the file goes down into. */
public final class ButtonIcons {
    /**
     * Shared constant: the download tray drawn in the on-accent colour, for a button with an
     * accent background.
     */
    public static final Function2 LEADING = new Glyph(IconKind.DOWNLOAD_TRAY, true);

    private ButtonIcons() {
    }

    /**
     * A glyph (an IconKind drawing) as a button's or a row's content (composer, changed): 18 dp, in
     * the colour of content on the accent (onAccent) or of secondary content.
     */
    public static final class Glyph implements Function2 {
        public final IconKind glyph;
        public final boolean onAccent;

        public Glyph(IconKind glyph, boolean onAccent) {
            this.glyph = glyph;
            this.onAccent = onAccent;
        }

        @Override
        public final Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // onAccent selects the theme's onPrimary, and otherwise onSurfaceVariant is used. The
            // colour is read on every invoke, so a theme change recolours the glyph.
            ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, 18.0f), new CursorUtils.RowIcon(this.glyph, this.onAccent ? chrome.onPrimary
                    : chrome.onSurfaceVariant), composer, 0);
            return Unit.INSTANCE;
        }
    }
}
