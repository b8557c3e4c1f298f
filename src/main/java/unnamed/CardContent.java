/*
 * Wraps a composable content slot so that invoking it with a composer draws that content inside a
 * card. The change flags it is handed are ignored, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content slot (composer, changed) that shows its content in a card, for the screens' slots
 * that are drawn straight into their column (as the history list's header).
 */
public final class CardContent implements Function2 {
    public final Function2 content;

    public CardContent(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DestinationViews.card(this.content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
