/*
 * Composes three controls in order inside its card: a switch row bound to checked and onToggle,
 * then a confirm button and a cancel button, all labelled from the catalog it holds. The scope and
 * changed arguments are ignored, so every call draws all three.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card content of CoroutineUtils.drawToggleRow: a switch row showing the state handed in,
 * whose tap runs onToggle, then the two actions the row was given as buttons. The row's own texts
 * are not in the files; it shows the catalog's contour-label toggle and its confirm/cancel labels.
 */
public final class ToggleRowContent implements Function3 {
    public final boolean checked;
    public final LocalizedStrings2 strings;
    public final Supplier onDismiss;
    public final Supplier onToggle;
    public final Supplier onConfirm;

    public ToggleRowContent(boolean checked, LocalizedStrings2 strings, Supplier onDismiss, Supplier onToggle, Supplier onConfirm) {
        this.checked = checked;
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SettingsComposables.switchRow(this.strings.hintToggleLabel(), this.checked, this.onToggle, null, true, false, composer, 0, 56);
        Closeables.outlinedButton(this.strings.confirmLabel(), this.onConfirm, DpUnit.INSTANCE, composer, 0, 0);
        // The cancel button runs onDismiss, while confirm, above, runs onConfirm.
        Closeables.outlinedButton(this.strings.cancelLabel(), this.onDismiss, DpUnit.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
