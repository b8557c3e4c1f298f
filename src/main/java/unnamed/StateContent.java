package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A text field's trailing content over the field's text state, by kind: 1 the clear button, a
 * cross that empties the text, shown only while there is text to clear.
 */
public final class StateContent implements Function2 {
    public static final float CLEAR_BUTTON_SIZE = 40.0f;

    public final MutableState text;
    public final int kind;

    public StateContent(MutableState text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((String) this.text.getValue()).isEmpty()) {
            composer.startReplaceGroup(1);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        ComposeModifier button = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, CLEAR_BUTTON_SIZE), true, null, Position.Button,
                new Clear(this.text), 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(button, new Widgets.CloseGlyph(color)));
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The clear button's action: the text becomes empty. */
    public static final class Clear implements Function0 {
        public final MutableState text;

        public Clear(MutableState text) {
            this.text = text;
        }

        @Override
        public Object invoke() {
            this.text.setValue("");
            return Unit.INSTANCE;
        }
    }
}
