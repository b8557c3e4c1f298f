/*
 * Composes the progress indicator: sizes a box, draws the pin behind it and the progress ring
 * after that, taking every colour from the theme's chrome. Ring turns the share into an arc sweep
 * at draw time, reading its size from the draw scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The progress indicator's content (Indicators.ProgressIndicator hands it the progress): the pin
 * (SpacerDrawer) at size, or at the pin's own size when size is unspecified, in the surface
 * colour, and in its head a ring of the share done in the primary colour; while the share is
 * unknown (NaN) the whole ring shows, muted. modifier carries the progress semantics.
 */
public final class IndicatorContent implements Function3 {
    public final long size;
    public final ComposeModifier modifier;

    public IndicatorContent(long size, ComposeModifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object state, Object composerArg, Object changed) {
        ProgressState progress = (ProgressState) state;
        Composer composer = (Composer) composerArg;
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        float width = Indicators.DefaultSize;
        float height = 25.0f;
        // Any value of size other than this constant replaces both the default width and the 25
        // height.
        if (this.size != 9205357640488583168L) {
            width = DpSize.b(this.size);
            height = DpSize.a(this.size);
        }
        // Minimum and maximum are the same in each direction, so the box takes exactly this size
        // whatever its parent allows.
        ComposeModifier sized = this.modifier.then(new SizeElement(width, width, height, height, false));
        ComposeModifier pin = DrawModifiers.drawBehind(sized, new SpacerDrawer(chrome.surface, 0));
        // The fraction is read here, during composition, and handed to Ring as a plain value.
        Boxes.box(DrawModifiers.drawBehind(pin, new Ring(progress.fraction, chrome.primary, chrome.mutedText)), composer, 0);
        return Unit.INSTANCE;
    }

    /** The ring in the pin's head: the share done from the top, clockwise. */
    public static final class Ring implements Function1 {
        public final float fraction;
        public final long doneColor;
        public final long unknownColor;

        public Ring(float fraction, long doneColor, long unknownColor) {
            this.fraction = fraction;
            this.doneColor = doneColor;
            this.unknownColor = unknownColor;
        }

        @Override
        public final Object invoke(Object scope) {
            DrawScope drawScope = (DrawScope) scope;
            // Only the width, from the upper half of the packed size, sizes the ring; with width
            // 40 the stroke is 4.8, the inset 8 and the arc's square 24 by 24 at (8, 8).
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float stroke = width * 0.12f;
            float inset = width * 0.2f;
            float side = width - 2.0f * inset;
            long topLeft = ((long) Float.floatToRawIntBits(inset) << 32) | (Float.floatToRawIntBits(inset) & 0xffffffffL);
            long area = ((long) Float.floatToRawIntBits(side) << 32) | (Float.floatToRawIntBits(side) & 0xffffffffL);
            StrokeStyle style = new StrokeStyle(stroke, 0.0f, 0, 0, null, 30);
            if (Float.isNaN(this.fraction)) {
                drawScope.drawArc(this.unknownColor, -90.0f, 360.0f, topLeft, area, style);
            } else {
                // Clamped so a share over 1 sweeps one full turn and a negative share sweeps zero
                // degrees, never more than one turn.
                float share = Math.max(0.0f, Math.min(1.0f, this.fraction));
                drawScope.drawArc(this.doneColor, -90.0f, 360.0f * share, topLeft, area, style);
            }
            return Unit.INSTANCE;
        }
    }
}
