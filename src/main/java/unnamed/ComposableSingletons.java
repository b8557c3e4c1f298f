/*
 * Builds, once at class load, the composable lambdas that capture nothing. fieldContent draws a
 * settings row's trailing arrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that capture nothing, made once: fieldContent is the trailing content of a
 * settings card's row (FormFields.field), the arrow to the system page the row opens.
 */
public final class ComposableSingletons {
    /**
     * Every settings row shares this single Runner instance.
     */
    public static final Runner fieldContent = new Runner(new FieldArrow(), false, -1179350797);

    /**
     * Statics only; never instantiated.
     */
    private ComposableSingletons() {
    }

    /** The arrow "›" in the muted text colour, in titleMedium. */
    public static final class FieldArrow implements Function2 {
        @Override
        public Object invoke(Object composerArg, Object changed) {
            // Both the palette and the text style are read from composition locals at each
            // invocation, so theme changes show up.
            Composer composer = (Composer) composerArg;
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
            // The defaults mask is the shared text defaults with one bit cleared, so one argument
            // passed here counts as given rather than defaulted.
            TextComposableKt.text("\u203a", DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0,
                    0, TextFields.TEXT_DEFAULTS & ~(1 << 14));
            return Unit.INSTANCE;
        }
    }
}
