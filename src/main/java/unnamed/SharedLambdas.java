/*
 * A composable content lambda with no captures, selected by kind; when the composer asks for
 * execution it draws a GLYPH_SIZE dp close glyph in the theme's on-primary chrome colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas that hold no captures, shared by every call site (composer, changed): kind 0,
 * TRAILING_CONTENT, the cross before the label of the session card's remove-correction button,
 * in the button's on-primary label colour.
 */
public final class SharedLambdas implements Function2 {
    public static final SharedLambdas TRAILING_CONTENT = new SharedLambdas(0);

    public static final float GLYPH_SIZE = 18.0f;

    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed, and whether the low two bits differ from 2, decide whether the body
        // runs; otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The colour is read from the LocalTheme composition local on each execution, not
            // captured when the lambda is made.
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onPrimary;
            DrawHelpers.canvas(SizeModifiers.size(DpUnit.INSTANCE, GLYPH_SIZE), new Widgets.CloseGlyph(color), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
