/*
 * The clear button composes under one replace group for empty text and another for non-empty text,
 * so clearing the text swaps in the empty group and removes the button. render builds the slider
 * from two nested boxes: the outer one learns the width and takes gestures, and the inner one is
 * padded to place the thumb. A remembered SliderInput carries the width and the state between the
 * gesture steps and composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A text field's trailing content over the field's text state, by kind: 1 the clear button, a
 * cross that empties the text, shown only while there is text to clear. Its statics hold a slider
 * (render) over a StateModel, under the name its restart (StateInvoker) calls.
 */
public final class StateContent implements Function2 {
    /**
     * In dp, the size of the clear button's square touch target.
     */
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
        // The text value is cast to String, so the state must hold a non-null String.
        if (((String) this.text.getValue()).isEmpty()) {
            composer.startReplaceGroup(1);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        // The cross is drawn in the theme's onSurfaceVariant, read from the composition each time.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
        ComposeModifier button = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, CLEAR_BUTTON_SIZE), true, null, Position.Button,
                new Clear(this.text), 0);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false),
                DrawModifiers.drawBehind(button, new Widgets.CloseGlyph(color)));
        // The first end closes the box node, the second the replace group opened above.
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The slider's group key (render). */
    public static final int SLIDER_KEY = 1179380932;
    /** How high a slider stands: its thumb's touch height. */
    public static final float SLIDER_HEIGHT = 44.0f;
    /** How wide the thumb is: it travels the track's width less its own. */
    public static final float THUMB_WIDTH = 4.0f;

    /**
     * A slider (StateInvoker restarts it): the track lambda across its width, the thumb lambda over
     * it where the state's value stands, both handed the state. While enabled, a tap or a
     * horizontal drag sets the value where the finger is (the state keeps to its steps) and tells
     * the listener (event 0, the state). The colours and the interaction source are the thumb's and
     * the track's to use; the slider draws nothing of its own.
     */
    public static void render(StateModel state, Listener listener, boolean enabled, StateProvider colors, StateStyle interactions, Runner thumb,
            TriFunction track, Composer composer, int changed) {
        composer.startRestartGroup(SLIDER_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new SliderInput();
            composer.updateRememberedValue(remembered);
        }
        SliderInput input = (SliderInput) remembered;
        // Rewritten on every composition, so the gesture steps, which hold the remembered object,
        // act on the latest state and listener.
        input.state = state;
        input.listener = listener;
        // Read here, so that a tap, a drag or a new width composes the slider again.
        input.moves.getValue();
        // Width in pixels, 0 until the first resize reports it.
        float width = ((Integer) input.width.getValue()).intValue();
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        ComposeModifier box = LayoutModifiers.onResized(SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), SLIDER_HEIGHT),
                new SliderInput.Step(0, input));
        if (enabled) {
            // With enabled false no gesture is attached at all, so the slider only shows its
            // value.
            box = Gestures.draggable(Gestures.tapGestures(box, new SliderInput.Step(1, input), null, null, null), 0, true, null,
                    new SliderInput.Step(2, input), null);
        }
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(CENTER_START, false), box);
        track.invoke(state, composer, Integer.valueOf(0));
        // Example: a 300 dp wide slider leaves 296 dp of travel, so a fraction of 0.25 pads the
        // thumb 74 dp in from the start; before the width is known, travel is clamped to 0.
        float travel = Math.max(0.0f, density.toDp(width) - THUMB_WIDTH);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(CENTER_START, false),
                Paddings.padding(DpUnit.INSTANCE, travel * state.fraction(), 0.0f, 0.0f, 0.0f));
        thumb.invoke(state, composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes the slider with the same arguments when a state it read
            // changes.
            scope.block = new StateInvoker(state, listener, enabled, colors, interactions, thumb, track, changed);
        }
    }

    private static final Alignment CENTER_START = new Alignment(-1.0f, 0.0f);

    /** What a slider remembers: its state and listener as last composed, its width and a count of the moves it took. */
    public static final class SliderInput {
        public StateModel state;
        public Listener listener;
        public final MutableState width = SnapshotMutableState.mutableStateOf(Integer.valueOf(0));
        public final MutableState moves = SnapshotMutableState.mutableStateOf(Integer.valueOf(0));

        /** Sets the value x pixels along the slider and tells the listener. */
        public void moveTo(float x) {
            int width = ((Integer) this.width.getValue()).intValue();
            // An unmeasured slider ignores taps and drags, which also keeps the division below
            // from dividing by zero.
            if (width <= 0) {
                return;
            }
            // Not clamped here: on a 300 px slider a tap at x 75 gives 0.25, while a drag past
            // either end gives more than 1 or less than 0.
            this.state.setFraction(x / width);
            // Bumping the counter makes the read in render recompose the slider.
            this.moves.setValue(Integer.valueOf(((Integer) this.moves.getValue()).intValue() + 1));
            if (this.listener != null) {
                this.listener.onEvent(new ListenerEvent(0, this.state));
            }
        }

        /** Kind 0 learns the width (packed size), 1 takes a tap (Meters position), 2 a drag (Float delta in pixels). */
        public static final class Step implements Transform {
            public final int kind;
            public final SliderInput input;

            public Step(int kind, SliderInput input) {
                this.kind = kind;
                this.input = input;
            }

            @Override
            public Object transform(Object value) {
                SliderInput input = this.input;
                switch (this.kind) {
                    case 0:
                        // The packed size keeps the width in the high 32 bits, so only that half
                        // is taken.
                        input.width.setValue(Integer.valueOf((int) (((Long) value).longValue() >> 32)));
                        break;
                    case 1:
                        // The high 32 bits hold the tap's x as float bits.
                        input.moveTo(Float.intBitsToFloat((int) (((Meters) value).packed >> 32)));
                        break;
                    default:
                        int width = ((Integer) input.width.getValue()).intValue();
                        // A drag adds its delta to the thumb's current pixel position: at fraction
                        // 0.5 on 300 px, a +30 px drag moves to 180 px, fraction 0.6.
                        input.moveTo(input.state.fraction() * width + ((Float) value).floatValue());
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The clear button's action: the text becomes empty. */
    public static final class Clear implements Function0 {
        public final MutableState text;

        public Clear(MutableState text) {
            this.text = text;
        }

        @Override
        public Object invoke() {
            // Emptying the text makes the field's trailing content compose its empty group, and
            // the button disappears.
            this.text.setValue("");
            return Unit.INSTANCE;
        }
    }
}
