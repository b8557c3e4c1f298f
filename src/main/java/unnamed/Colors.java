/*
 * Draws a slider's track into a full-width box of fixed height. render resolves defaults from the
 * bit mask or from null and zero arguments, then hands everything to TrackDrawing, which
 * ComposableBox runs on the draw scope. TrackDrawing splits the track at the thumb's position,
 * leaving a gap on each side, and places evenly spaced ticks. Optional lambdas can replace the
 * tick dot and draw the stop indicator. render also records a restart lambda with the caller's
 * arguments, so the composer can redraw the track alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A slider's defaults: its track. The track is a bar, the active part from the start to the value
 * and the inactive part after it, with a gap on both sides of where the thumb stands; the steps are
 * marked on it as ticks and the end with the stop indicator. Colours come from the slider's ten
 * colours (Provider: the track's through pickColor, the ticks' beside them).
 */
public final class Colors {
    public static final Colors INSTANCE = new Colors();
    public static final int TRACK_KEY = 1296143210;
    /**
     * These sizes are in dp; TrackDrawing converts them with toPx.
     */
    public static final float TRACK_HEIGHT = 16.0f;
    public static final float THUMB_TRACK_GAP = 6.0f;
    public static final float TRACK_INSIDE_CORNER = 2.0f;
    public static final float TICK_RADIUS = 2.0f;
    /** The same defaults under the name the stop indicator's draw lambda (SwitchFunction) reads. */
    public static final Colors DEFAULT = INSTANCE;
    /** The stop indicator's size: a dot of this diameter at the track's end (SwitchFunction). */
    public static final float STROKE_WIDTH = 4.0f;

    private Colors() {
    }

    /** The track with every argument given (the slider's own track lambda, ComposeLambdas). */
    public void render(Object state, ComposeModifier modifier, boolean enabled, Provider colors, Function2 drawStopIndicator, Function3 drawTick,
            float thumbTrackGap, float insideCorner, Composer composer, int changed) {
        // A defaults mask of 0 keeps every argument, though a null or 0 argument still falls back
        // to its default in the full overload.
        render(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGap, insideCorner, composer, changed, 0);
    }

    /**
     * The track; the bits of defaults leave arguments at their defaults: 2 the empty modifier, 32
     * no stop indicator, 64 the default tick dot, 128 the default gap, 256 the default inside corner.
     * An argument left null or 0 takes its default as well.
     */
    public void render(Object state, ComposeModifier modifier, boolean enabled, Provider colors, Function2 drawStopIndicator, Function3 drawTick,
            float thumbTrackGap, float insideCorner, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(TRACK_KEY);
        // The caller's modifier is kept before defaulting, so the restart lambda repeats the call
        // with the same inputs and mask.
        ComposeModifier given = modifier;
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 32) != 0) {
            drawStopIndicator = null;
        }
        if ((defaults & 64) != 0) {
            drawTick = null;
        }
        // For example, defaults 0 with a gap of 0 still becomes 6 dp, while a gap of 3 is kept
        // unless bit 128 is set.
        if ((defaults & 128) != 0 || thumbTrackGap == 0.0f) {
            thumbTrackGap = THUMB_TRACK_GAP;
        }
        if ((defaults & 256) != 0 || insideCorner == 0.0f) {
            insideCorner = TRACK_INSIDE_CORNER;
        }
        // state must be a SliderState; anything else fails this cast.
        SliderState slider = (SliderState) state;
        // fillMaxWidth and then height give the box the full width and TRACK_HEIGHT dp; the
        // drawing reads that size back from its scope.
        ColorUtils.ComposableBox(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), TRACK_HEIGHT),
                new TrackDrawing(slider, enabled, colors, drawStopIndicator, drawTick, thumbTrackGap, insideCorner), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper(this, slider, given, enabled, colors, drawStopIndicator, drawTick, thumbTrackGap, insideCorner, changed,
                    defaults);
        }
    }

    /** Draws the track in its box. */
    public static final class TrackDrawing implements Transform {
        public final SliderState state;
        public final boolean enabled;
        public final Provider colors;
        public final Function2 drawStopIndicator;
        public final Function3 drawTick;
        public final float thumbTrackGap;
        public final float insideCorner;

        public TrackDrawing(SliderState state, boolean enabled, Provider colors, Function2 drawStopIndicator, Function3 drawTick, float thumbTrackGap,
                float insideCorner) {
            this.state = state;
            this.enabled = enabled;
            this.colors = colors;
            this.drawStopIndicator = drawStopIndicator;
            this.drawTick = drawTick;
            this.thumbTrackGap = thumbTrackGap;
            this.insideCorner = insideCorner;
        }

        @Override
        public Object transform(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            long size = scope.getSize();
            float width = Meters.x(size);
            float height = Meters.y(size);
            // For example, width 300 px, fraction 0.5 and a 6 dp gap at 2 px per dp give the thumb
            // at 150, the active part from 0 to 138 and the inactive part from 162 to 300.
            float thumbX = this.state.fraction() * width;
            float gap = scope.toPx(this.thumbTrackGap);
            float corner = scope.toPx(this.insideCorner);
            float activeEnd = thumbX - gap;
            // Each part is drawn only when it has positive width, so a thumb within the gap of an
            // end drops that end's part.
            if (activeEnd > 0.0f) {
                scope.drawRoundRect(this.colors.pickColor(this.enabled, true), 0L, Meters.pack(activeEnd, height), Meters.pack(corner, corner), Fill.INSTANCE);
            }
            float inactiveStart = thumbX + gap;
            if (inactiveStart < width) {
                scope.drawRoundRect(this.colors.pickColor(this.enabled, false), Meters.pack(inactiveStart, 0.0f), Meters.pack(width - inactiveStart, height),
                        Meters.pack(corner, corner), Fill.INSTANCE);
            }
            float centerY = height / 2.0f;
            int steps = this.state.steps;
            // Ticks sit at i / (steps + 1) of the width, so steps 4 on 300 px puts them at 60,
            // 120, 180 and 240. The ends get none, and steps 0 draws none.
            for (int i = 1; i <= steps; i++) {
                float tickX = width * i / (steps + 1);
                // A tick inside the gap around the thumb is hidden by it.
                if (Math.abs(tickX - thumbX) <= gap) {
                    continue;
                }
                // A tick left of the thumb counts as active; its colour is picked from four fields
                // by enabled and by that side.
                boolean active = tickX < thumbX;
                long color = this.enabled ? (active ? this.colors.pressedColor : this.colors.focusedColor)
                        : (active ? this.colors.disabledColor : this.colors.errorColor);
                long center = Meters.pack(tickX, centerY);
                if (this.drawTick != null) {
                    this.drawTick.invoke(scope, new Meters(center), new ColorDefaults(color));
                } else {
                    scope.drawCircle(color, scope.toPx(TICK_RADIUS), center, 1.0f, Fill.INSTANCE);
                }
            }
            if (this.drawStopIndicator != null) {
                // The indicator is centred on the track's midline, half the track height in from
                // the end: width 300 and height 32 give the point 284, 16.
                this.drawStopIndicator.invoke(scope, new Meters(Meters.pack(width - centerY, centerY)));
            }
            return Unit.INSTANCE;
        }
    }
}
