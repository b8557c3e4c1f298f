/*
 * Pairs a scroll state kept across recompositions with the modifier that feeds drags into it. The
 * drag callback turns finger moves into dispatchRawDelta calls, and the layout element reads the
 * same state to measure. Both must get the same ScrollState instance, or drags would move a state
 * the layout never reads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Scrolling containers: the remembered scroll state and the modifier that makes a layout scroll
 * its content along one axis. Callers name them in several ways; each name below is the same
 * thing. The flag of the modifiers says the axis: true scrolls vertically, false horizontally.
 */
public class ScrollModifiers {
    /** A scroll state kept by the composition at this call site, starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot never written, so the state is built once, on first
        // composition, and the same instance comes back afterwards.
        if (remembered == Composer.Empty) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    public static ScrollState scrollState(Composer composer) {
        return rememberScrollState(composer);
    }

    /** The modifier after which the content scrolls by state along the axis. */
    public static UiModifier scroll(ComposeModifier modifier, ScrollState state, boolean vertical) {
        // The content follows a finger dragged along the axis (orientation 1 vertical, 0 horizontal).
        return Gestures.draggable(modifier, vertical ? 1 : 0, true, null, new Drag(state), null).then(new ScrollingLayoutElement(state, vertical));
    }

    public static UiModifier horizontalScroll(ComposeModifier modifier, ScrollState state, boolean vertical) {
        return scroll(modifier, state, vertical);
    }

    /**
     * A drag's move along the axis: a finger moving towards the start shows what lies beyond the end.
     * What the content cannot follow (at its end) is handed back, for the scroll around it (DragDetector).
     */
    public static final class Drag implements Function1 {
        public final ScrollState state;

        public Drag(ScrollState state) {
            this.state = state;
        }

        @Override
        public final Object invoke(Object delta) {
            float move = ((Float) delta).floatValue();
            // The state moves by -move, and adding move gives the leftover. Example: with move -30
            // and only 20 of room before the end, the state consumes 20, so -30 + 20 = -10 is
            // returned; full consumption returns 0.
            return Float.valueOf(move + this.state.dispatchRawDelta(-move));
        }
    }
}
