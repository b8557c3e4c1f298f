/*
 * Exposes InfoDialogs' help dialog under another name; legendDialog passes every argument,
 * including the composer, change flags and defaults mask, unchanged to infoDialog.
 */
package unnamed;

/**
 * The GNSS cards' help button and dialog (InfoDialogs) under the name some cards call them by.
 */
public final class SignalLegend extends InfoDialogs {
    private SignalLegend() {
    }

    /** The help dialog (infoDialog), as the satellite card calls it. */
    public static void legendDialog(String title, java.util.List paragraphs, java.util.Map inlineContent, kotlin.jvm.functions.Function0 onDismiss, Composer composer,
            int changed, int defaults) {
        infoDialog(title, paragraphs, inlineContent, onDismiss, composer, changed, defaults);
    }
}
