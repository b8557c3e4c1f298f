/*
 * Draws one dialog button label at 15 sp in the theme's accent colour. The text depends on kind,
 * and the colour is read from the current theme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of a confirmation's button (DialogBlocks): 0 confirm ("OK"), 1 dismiss ("Cancel"), in the accent colour. */
public final class DialogButtonText implements Function2 {
    public final int kind;

    public DialogButtonText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // Kind 0 gives the confirm text. Every other value gives the cancel text, not just 1.
        String label = this.kind == 0 ? LocalizedStrings.INSTANCE.confirmText() : LocalizedStrings.INSTANCE.cancelText();
        TextComposableKt.text(label, DpUnit.INSTANCE, accent, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
