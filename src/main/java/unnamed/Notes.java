/*
 * note reads the muted text colour from the theme on each call and draws the text at 12 sp; every
 * other text option is passed as a default or zero.
 */
package unnamed;

/** A form's note under its fields: a line of text in the muted colour. */
public final class Notes {
    private Notes() {
    }

    public static void note(String text, Composer composer, int changed) {
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        TextComposableKt.text(text, DpUnit.INSTANCE, muted, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
    }
}
