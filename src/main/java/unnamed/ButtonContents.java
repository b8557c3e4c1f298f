/*
 * Check-mark content for the toggle's buttons. Check reserves an 18-size box and paints a
 * CheckGlyph behind it, passing colour 0 when the toggle is not selected. That makes the mark
 * disappear while its space remains. CheckGlyph draws two strokes that form a tick scaled to the
 * box's size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The contents of the toggle's buttons (ContentLambda4): the check mark of the button that
 * confirms the choice, and the same mark shown only while the toggle is selected.
 */
public final class ButtonContents {
    public static final float CHECK_SIZE = 18.0f;

    /** The check mark, always drawn. */
    public static final Runner defaultContent = new Runner(new Check(null), false, -138170619);

    private ButtonContents() {
    }

    /** The check mark in the button's label colour; with a toggle, only while it is selected. */
    public static final class Check implements Function2 {
        public final ToggleState toggle;

        public Check(ToggleState toggle) {
            this.toggle = toggle;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // A null toggle counts as shown; otherwise the mark shows only while selected is true.
            boolean shown = this.toggle == null || this.toggle.selected;
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onPrimary;
            // The box is sized and placed whether or not the mark shows, so the button's layout
            // stays the same when the selection changes.
            TextComposableKt.childlessNode(composer, DrawModifiers.drawBehind(SizeModifiers.size(DpUnit.INSTANCE, CHECK_SIZE),
                    new CheckGlyph(shown ? color : 0L)));
            return Unit.INSTANCE;
        }
    }

    /** A check mark across the box in color (nothing when 0, so the button keeps its size). */
    public static final class CheckGlyph implements Function1 {
        public final long color;

        public CheckGlyph(long color) {
            this.color = color;
        }

        @Override
        public Object invoke(Object drawScope) {
            // Colour 0 is the hidden case, in which nothing is drawn.
            if (this.color == 0L) {
                return Unit.INSTANCE;
            }
            DrawScope scope = (DrawScope) drawScope;
            long size = scope.getSize();
            float w = Meters.x(size);
            float h = Meters.y(size);
            // The stroke width is 2, converted to pixels by the scope's density.
            float stroke = scope.toPx(2.0f);
            // Both strokes meet at 40% across and 75% down. In a 20 by 20 box the tick runs from
            // (3, 10) to (8, 15) and then up to (17, 5).
            long corner = Meters.pack(w * 0.4f, h * 0.75f);
            DrawScope.drawLine(scope, this.color, Meters.pack(w * 0.15f, h * 0.5f), corner, stroke, 1, null, 1.0f, 96);
            DrawScope.drawLine(scope, this.color, corner, Meters.pack(w * 0.85f, h * 0.25f), stroke, 1, null, 1.0f, 96);
            return Unit.INSTANCE;
        }
    }
}
