/*
 * Keeps the form header's two pieces as shared Runner instances, since they capture nothing. Each
 * one draws a single empty box whose background is its whole look.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The point-entry form's header pieces, which capture nothing and so are made once: leading, the
 * point's dot in the primary colour before the title; trailing, a hairline under the header that
 * sets it off from the fields.
 */
public final class FormSingletons {
    /**
     * The two keys differ by one, so each piece has its own group identity.
     */
    public static final Runner leading = new Runner(new Piece(0), false, -1088094208);
    public static final Runner trailing = new Runner(new Piece(1), false, -1088094207);

    private FormSingletons() {
    }

    public static final class Piece implements Function2 {
        public final int kind;

        public Piece(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            ComposeModifier modifier = this.kind == 0
                    ? DrawModifiers.background(SizeModifiers.size(DpUnit.INSTANCE, 8.0f), chrome.primary, ShapeDefaults.circle)
                    : DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 1.0f), chrome.mutedText, DrawModifiers.RECTANGLE);
            // The box has no children, so it is opened and closed at once and its modifier does
            // all the drawing.
            DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), modifier);
            composer.end(true);
            return Unit.INSTANCE;
        }
    }
}
