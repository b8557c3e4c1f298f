/*
 * A stateless singleton composable lambda that draws one list item's text. It reads the theme's
 * strong text colour from the composition and lays the text out at 15 sp in a line that fills the
 * row's remaining width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list editor's item content: the item's text (as its ItemFormat gives it) in the strong colour. */
public final class ListItemText extends LambdaBase implements Function2 {
    public static final ListItemText INSTANCE = new ListItemText();

    private ListItemText() {
        super(2);
    }

    @Override
    public final Object invoke(Object text, Object composerArg) {
        Composer composer = (Composer) composerArg;
        long strong = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        TextComposableKt.text(String.valueOf(text), WeightModifier.createFilled(1.0f), strong, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        return Unit.INSTANCE;
    }
}
