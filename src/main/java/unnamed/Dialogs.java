/*
 * Builds a confirmation dialog from plain strings and callbacks on top of Widgets.confirmDialog.
 * The accept and cancel labels come from the ResourceHost local. The message is wrapped in
 * MessageText so it draws in the body style. The restart group lets the composer rerun
 * confirmDialog with the same arguments when something it read changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Dialogs that take only their texts and actions. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * A question in a dialog window: the title, the text under it, and the cancel and accept
     * buttons (Widgets.confirmDialog); TaggedLambda2's default case restarts it.
     */
    public static void confirmDialog(String title, String text, Callback onConfirm, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1203857562);
        // Button labels come from the provider in the ResourceHost local, so they follow its
        // language.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        // The title goes in directly, while the text is wrapped as a composable slot, which is why
        // MessageText exists.
        Widgets.confirmDialog(strings.accept(), strings.cancelLabel(), onConfirm, onDismiss, title, false, 0, 0L, false, null,
                new MessageText(text), composer, 0, 992);
        // endRestartGroup returns null when nothing read here can change. In that case no restart
        // block is stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block records all four arguments and changed, so a restart redraws the same
            // dialog.
            scope.block = new TaggedLambda2(title, text, onConfirm, onDismiss, changed, 15);
        }
    }

    /** The dialog's text, in the body style and the muted text colour. */
    public static final class MessageText implements Function2 {
        public final String text;

        public MessageText(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // The body style comes from the text-styles local, so the message follows the theme's
            // typography.
            TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
            TextComposableKt.text(this.text, DpUnit.INSTANCE, chrome.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    TextFields.TEXT_DEFAULTS);
            return Unit.INSTANCE;
        }
    }
}
