/*
 * Two shared Function2 objects that each draw one fixed glyph as composable text at 18 sp,
 * coloured with the current theme's strong chrome text. The changed argument is never read, so
 * each call emits the text without checking whether it could skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The signs on the track point's sheet's action cards (ComposeRuntime.summaryCard): a plain glyph
 * each, in the card's text colour: the correction's cross-hair and the ruler's span.
 */
public final class SummaryCardDefaults implements Function2 {
    public static final SummaryCardDefaults primaryLabel = new SummaryCardDefaults("\u2316");
    public static final SummaryCardDefaults secondaryLabel = new SummaryCardDefaults("\u2194");

    public final String glyph;

    /**
     * Private, so these two constants are the only instances.
     */
    private SummaryCardDefaults(String glyph) {
        this.glyph = glyph;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The colour is read from LocalTheme on each call, so it follows the theme currently in
        // effect.
        TextComposableKt.text(this.glyph, DpUnit.INSTANCE, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, TextUnits.sp(18), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
