/*
 * Composes a row label: the zero-based index is shown one-based with a trailing period, in the
 * theme's muted colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list editor's row number (kind 26): index + 1 and a point, in the muted colour. */
public final class IndexLambda implements Function2 {
    public final int kind;

    public IndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object composerArg) {
        Composer composer = (Composer) composerArg;
        // The colour is read from LocalTheme on every composition, so a theme change recolours the
        // label.
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        // Index 0 shows as "1." in 14 sp text.
        TextComposableKt.text((((Integer) index).intValue() + 1) + ".", DpUnit.INSTANCE, muted, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
