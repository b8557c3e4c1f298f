/*
 * Offers two composables: infoButton draws the mark and reports taps, and infoDialog shows a
 * DialogWindow whose body is InfoDialogContent. Neither keeps state; whether the dialog is up is
 * decided only by whether the caller calls infoDialog.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The help of the GNSS cards: a small info mark beside a card's title that opens, through the
 * caller's state, a dialog with the card's explanation. The dialog shows while the caller keeps
 * calling infoDialog and closes by its dismiss callback (its button, back or a touch outside).
 */
public class InfoDialogs {
    /**
     * Constant group keys that keep each composable's slots apart from its neighbours'.
     */
    public static final int BUTTON_KEY = -1183466951;
    public static final int DIALOG_KEY = 2068915346;

    protected InfoDialogs() {
    }

    /** The info mark: tapping it runs onClick (the caller shows its dialog). */
    public static void infoButton(Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(BUTTON_KEY);
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        // The clickable is always enabled and hands taps straight to onClick.
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, null, onClick, 0), 4.0f, 0.0f);
        TextComposableKt.text("\u24d8", modifier, muted, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /**
     * The dialog: the title, then each paragraph; a paragraph that contains a key of inlineContent
     * shows that key's composable (content, changed) before its text, in place of the key. Bit 2 of
     * defaults leaves inlineContent out (null).
     */
    public static void infoDialog(String title, List paragraphs, Map inlineContent, Function0 onDismiss, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            inlineContent = null;
        }
        composer.startReplaceGroup(DIALOG_KEY);
        // onDismiss goes both to the window and to the content's button, so every way of closing
        // reaches the same callback.
        DialogWindow.dialog(onDismiss, new InfoDialogContent(title, paragraphs, inlineContent, onDismiss), composer, 0);
        composer.end(false);
    }
}
