/*
 * Draws two progress indicators. The spinner remembers one float rotation across recompositions
 * and starts an effect that turns it. It then draws a canvas whose drawing reads the rotation each
 * time it runs. The bar segment turns fractions of the width into pixel positions, mirrors them in
 * right-to-left, and clamps capped ends inside the bar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The progress indicators under the name the compiled screens call them by: a the turning circle
 * of work whose end is not known, e one segment of a progress bar.
 */
public final class s42 {
    private s42() {
    }

    /**
     * A three-quarter ring in color, strokeWidth dp wide, that turns (Spinner) over a full ring in
     * trackColor (none when unspecified, 0); the cap and gap of the material one are not drawn.
     */
    public static void a(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        // The rotation holder is made only on the first composition, which Composer.Empty marks.
        // Later compositions get the same holder back, so the angle survives recomposition.
        Object rotation = composer.rememberedValue();
        if (rotation == Composer.Empty) {
            rotation = new FloatStateHolder(0.0f);
            composer.updateRememberedValue(rotation);
        }
        // The effect is keyed on that same remembered holder every time.
        Effects.launchedEffect(rotation, new Turn((FloatStateHolder) rotation), composer);
        DrawHelpers.canvas(modifier, new Ring((FloatStateHolder) rotation, color, strokeWidth, trackColor), composer, changed);
    }

    /** The effect of a: the rotation turns with the frames. */
    public static final class Turn implements Function2 {
        public final FloatStateHolder rotation;

        public Turn(FloatStateHolder rotation) {
            this.rotation = rotation;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Each call hands the shared holder to Spinner.turn as the effect's suspending body;
            // the scope argument is not used.
            return Spinner.turn(this.rotation, (Continuation) continuation);
        }
    }

    /** The drawing of a. */
    public static final class Ring implements Function1 {
        public final FloatStateHolder rotation;
        public final long color;
        public final float strokeWidth;
        public final long trackColor;

        public Ring(FloatStateHolder rotation, long color, float strokeWidth, long trackColor) {
            this.rotation = rotation;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            // strokeWidth is in dp and is turned into pixels on each draw, so it follows the
            // density.
            float stroke = scope.toPx(this.strokeWidth);
            long size = scope.getSize();
            // The diameter is the shorter side less one stroke, and the arc is inset by half a
            // stroke, so the stroke's outer edge meets the area. A 48 by 40 area with a 4 px
            // stroke gives a 36 px arc at (2, 2).
            float diameter = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))) - stroke;
            long topLeft = Meters.pack(stroke / 2.0f, stroke / 2.0f);
            long arcSize = Meters.pack(diameter, diameter);
            // One style serves both the track and the arc, so they share the same width and cap.
            DrawStyle style = new DrawStyle(stroke, 0.0f, 1, 0, null, 26);
            // A track colour of 0 draws no track; any other value draws the full ring beneath the
            // arc.
            if (this.trackColor != 0L) {
                scope.drawArc(this.trackColor, 0.0f, 360.0f, topLeft, arcSize, style);
            }
            // The arc's start is moved back 90 degrees from the rotation and it spans 270 degrees,
            // leaving a quarter of the ring open.
            scope.drawArc(this.color, this.rotation.getFloatValue() - 90.0f, 270.0f, topLeft, arcSize, style);
            return Unit.INSTANCE;
        }
    }

    /**
     * The bar's segment from startFraction to endFraction of the width (mirrored right to left),
     * along the middle, strokeWidth wide in color; with round or square caps (cap not 0, and a bar
     * wider than high) the ends stay half the stroke inside the bar and an empty segment is not
     * drawn.
     */
    public static void e(i70 scope, float startFraction, float endFraction, long color, float strokeWidth, int cap) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float y = height / 2.0f;
        boolean ltr = scope.getLayoutDirection() == LayoutDirection.Ltr;
        // In right-to-left the fractions are mirrored: start 0.2 and end 0.5 on a 200 px bar give
        // 100 to 160.
        float barStart = (ltr ? startFraction : 1.0f - endFraction) * width;
        float barEnd = (ltr ? endFraction : 1.0f - startFraction) * width;
        // Cap 0, or a bar taller than it is wide, draws the raw segment with no clamping, even
        // when it is empty. Here strokeWidth is taken as pixels.
        if (cap == 0 || height > width) {
            DrawScope.drawLine(scope, color, Meters.pack(barStart, y), Meters.pack(barEnd, y), strokeWidth, 0, null, 1.0f, 32);
            return;
        }
        float inset = strokeWidth / 2.0f;
        // Both ends are clamped between half a stroke and the width less half a stroke. With width
        // 200 and stroke 8, an end at 0 moves to 4 and an end at 200 moves to 196.
        float from = Math.max(inset, Math.min(barStart, width - inset));
        float to = Math.max(inset, Math.min(barEnd, width - inset));
        // Emptiness is judged on the fractions, not on the clamped ends. A short segment at an
        // edge that clamps to a single point is still drawn, as its caps alone.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            DrawScope.drawLine(scope, color, Meters.pack(from, y), Meters.pack(to, y), strokeWidth, cap, null, 1.0f, 32);
        }
    }
}
