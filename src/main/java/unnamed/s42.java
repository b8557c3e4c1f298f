package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The progress indicators under the name the compiled screens call them by: a the turning circle
 * of work whose end is not known.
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
        Object rotation = composer.rememberedValue();
        if (rotation == Composer.Empty) {
            rotation = new FloatStateHolder(0.0f);
            composer.updateRememberedValue(rotation);
        }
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
            float stroke = scope.toPx(this.strokeWidth);
            long size = scope.getSize();
            float diameter = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))) - stroke;
            long topLeft = Meters.pack(stroke / 2.0f, stroke / 2.0f);
            long arcSize = Meters.pack(diameter, diameter);
            DrawStyle style = new DrawStyle(stroke, 0.0f, 1, 0, null, 26);
            if (this.trackColor != 0L) {
                scope.drawArc(this.trackColor, 0.0f, 360.0f, topLeft, arcSize, style);
            }
            scope.drawArc(this.color, this.rotation.getFloatValue() - 90.0f, 270.0f, topLeft, arcSize, style);
            return Unit.INSTANCE;
        }
    }
}
