/*
 * Draws a single line, the lost-measurement warning, at 14 sp in the theme's onSurfaceVariant
 * colour. The theme is read on each composition, so the colour follows the current theme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The session map's question's text (kind 1): the measurement drawn will be lost. */
public final class DialogBody implements Function2 {
    public final StringResources strings;
    public final int kind;

    public DialogBody(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The string comes from the StringResources given at construction, not from a composition
        // local, so changing the language means building a new instance.
        TextComposableKt.text(this.strings.unsavedMeasurementLost(), DpUnit.INSTANCE, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant,
                TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
