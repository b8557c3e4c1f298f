/*
 * Renders a card's body as a composable lambda. invoke draws the optional text in the theme's
 * muted colour at 14sp, then one DestinationViews.line per label/value pair, then one
 * DestinationViews.action per label/callback pair. A null section is skipped and emits nothing, so
 * the three appear in that fixed order, whichever are present.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of a card the root's screens write anew (composer, changed): a text first, then the
 * lines of label and value, then the actions (label and what it runs). Any of the three may be
 * missing.
 */
public final class DashboardText implements Function2 {
    public final String text;
    public final List lines;
    public final List actions;

    public DashboardText(String text, List lines, List actions) {
        this.text = text;
        this.lines = lines;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.text != null) {
            // The muted colour is read from the composition's LocalTheme each time invoke runs,
            // rather than being stored in the card.
            long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
            TextComposableKt.text(this.text, DpUnit.INSTANCE, muted, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
        }
        if (this.lines != null) {
            for (Object item : this.lines) {
                // Elements must be Pairs of two Strings; any other element type fails here with
                // ClassCastException.
                Pair line = (Pair) item;
                DestinationViews.line((String) line.getFirst(), (String) line.getSecond(), composer);
            }
        }
        if (this.actions != null) {
            for (Object item : this.actions) {
                // The second half must be a Function0, and it is handed on uncalled.
                Pair action = (Pair) item;
                DestinationViews.action((String) action.getFirst(), (Function0) action.getSecond(), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
