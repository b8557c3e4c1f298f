/*
 * Animates a colour across a transition segment by wall time rather than by a frame clock: each
 * animate call computes the colour for the time elapsed and requests another draw while the run is
 * unfinished. animate must run before getValue, since value and timing stay null until then.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A colour that follows an enter/exit transition (a transition's deferred animation, for colours):
 * segment is where the transition is now (from which phase to which), set by whoever drives it.
 * Each animate asks for the colour of the target phase; a new target starts a run from the colour
 * shown now (or the given initial one, or the start phase's) along the segment's spec, and while a
 * run lasts the node asks for another draw, so the colour moves frame by frame.
 */
public final class SizeAnimation implements AnimatedValue {
    /** ARGB channels, 0 to 1, as the animation vector the specs run on. */
    public static final ValueTypeConverter COLOR_CONVERTER = new ValueTypeConverter(new ChannelConverter(0), new ChannelConverter(1));

    public PairMatcher2 segment;
    public final ModifierNode node;
    private ColorDefaults value;
    private ColorDefaults start;
    private ColorDefaults target;
    private long startNanos;
    private TimingSpec timing;

    public SizeAnimation(PairMatcher2 segment, ModifierNode node) {
        this.segment = segment;
        this.node = node;
    }

    public final AnimatedValue animate(Transform spec, ColorDefaults initial, Object label, Transform targetByState) {
        ColorDefaults goal = (ColorDefaults) targetByState.transform(this.segment.second());
        long now = System.nanoTime();
        // A new run starts only when the target's packed colour changes, so repeated calls with
        // the same target keep the same start time.
        if (this.target == null || goal.value != this.target.value) {
            // Starting from the colour shown now lets a retarget in the middle of a run continue
            // without a jump; before any frame, initial is used, then the first phase's colour.
            this.start = this.value != null ? this.value : initial != null ? initial : (ColorDefaults) targetByState.transform(this.segment.first());
            this.target = goal;
            this.startNanos = now;
            // The spec is chosen for the current segment and converted once per run, not on every
            // frame.
            this.timing = ((AnimationSpec) spec.transform(this.segment)).convert(COLOR_CONVERTER);
        }
        FloatSequence from = (FloatSequence) COLOR_CONVERTER.toVector.invoke(this.start);
        FloatSequence to = (FloatSequence) COLOR_CONVERTER.toVector.invoke(this.target);
        FloatSequence still = new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
        long played = now - this.startNanos;
        // Once the elapsed time reaches the duration, the value snaps to the target and no further
        // draw is requested.
        if (played >= this.timing.getDurationNanos(from, to, still)) {
            this.value = this.target;
        } else {
            this.value = (ColorDefaults) COLOR_CONVERTER.fromVector.invoke(this.timing.getValueAt(played, from, to, still));
            ModifierNode.invalidateDraw(this.node);
        }
        return this;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /** Kind 0: a colour to its channels; kind 1: channels (clamped to 0..1) back to a colour. */
    public static final class ChannelConverter implements Function1 {
        public final int kind;

        public ChannelConverter(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object value) {
            if (this.kind == 0) {
                long color = ((ColorDefaults) value).value;
                // Channel order is alpha, red, green, blue, the same order kind 1 reads back.
                return new AnimationVector4D(ColorDefaults.getAlpha(color), ColorDefaults.getRed(color), ColorDefaults.getGreen(color), ColorDefaults.getBlue(color));
            }
            FloatSequence channels = (FloatSequence) value;
            // Each channel becomes 0..255 and is shifted into ARGB order; for example, channels 1,
            // 1, 0, 0 give 0xFFFF0000.
            long argb = (long) channel(channels, 0) << 24 | (long) channel(channels, 1) << 16 | (long) channel(channels, 2) << 8 | channel(channels, 3);
            return new ColorDefaults(UiHelpers.color(argb));
        }

        private static int channel(FloatSequence channels, int index) {
            // Clamping first keeps values outside 0..1, which an overshooting spec can give, from
            // producing out-of-range bytes; 0.5 rounds to 128.
            return Math.round(Math.max(0.0f, Math.min(1.0f, channels.get(index))) * 255.0f);
        }
    }
}
