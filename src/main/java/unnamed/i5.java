/*
 * Draws the trailing slot of a text field: a box the size of a close button, centred in the slot.
 * The box becomes clickable and draws the close glyph only while the state's text is not empty.
 * Clear, the click handler, sets the state to the empty string, which turns the button back into a
 * plain empty box the next time invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A text field's trailing content (composer, changed), under the name the import's options sheet
 * makes it by; kind 2: the contour name's clear button (the close glyph), shown while a name is typed,
 * which empties the name.
 */
public final class i5 implements Function2 {
    public final MutableState state;
    public final int kind;

    public i5(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The field's layout keeps the trailing place: while no name is typed it stays empty.
        ComposeModifier button = SizeModifiers.size(DpUnit.INSTANCE, Widgets.CLOSE_BUTTON_SIZE);
        // The state's value is cast to String, so it must hold a non-null String.
        if (!((String) this.state.getValue()).isEmpty()) {
            button = DrawModifiers.drawBehind(Clickables.clickable(button, true, null, Position.Button, new Clear(this.state), 0),
                    new Widgets.CloseGlyph(palette.chrome.onSurfaceVariant));
        }
        composer.startReplaceGroup(-1130518272);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), button);
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The clear button's tap: the name is emptied. */
    public static final class Clear implements Function0 {
        public final MutableState state;

        public Clear(MutableState state) {
            this.state = state;
        }

        @Override
        public final Object invoke() {
            // Once the value is empty, the next invoke skips the clickable and the glyph and
            // leaves only the empty box.
            this.state.setValue("");
            return Unit.INSTANCE;
        }
    }
}
