/*
 * The composable wraps one canvas call in a replaceable group under a fixed key. Ring, run at draw
 * time, turns the stroke width into pixels and fits a square ring inside the smaller side of the
 * area. It draws the full track circle before the arc, so the arc lies on top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A round progress sign: while something loads, an open ring of the given colour over its track. */
public final class SpinnerKt {
    public static final int KEY = -75387100;
    /** How much of the ring the arc covers, in degrees. */
    public static final float SWEEP = 270.0f;

    private SpinnerKt() {
    }

    /**
     * The ring in modifier's size: strokeWidth dp wide, the arc in color over the whole ring in
     * trackColor (none while it is 0, transparent), its ends in the stroke cap given (0 butt, 1
     * round, 2 square), the arc turned by startAngle degrees from the top.
     */
    public static void spinner(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float startAngle, Composer composer,
            int changed) {
        // Must pair with the end call below, which closes the group opened under KEY.
        composer.startReplaceGroup(KEY);
        DrawHelpers.canvas(modifier, new Ring(color, strokeWidth, trackColor, strokeCap, startAngle), composer, 0);
        composer.end(false);
    }

    public static final class Ring implements Function1 {
        public final long color;
        public final float strokeWidth;
        public final long trackColor;
        public final int strokeCap;
        public final float startAngle;

        public Ring(long color, float strokeWidth, long trackColor, int strokeCap, float startAngle) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
            this.strokeCap = strokeCap;
            this.startAngle = startAngle;
        }

        @Override
        public Object invoke(Object scopeArg) {
            DrawScope scope = (DrawScope) scopeArg;
            // strokeWidth is in dp and is converted through the scope's density on every draw.
            float stroke = scope.toPx(this.strokeWidth);
            long size = scope.getSize();
            // The stroke is subtracted so its outer edge stays inside. Example: a 100 by 80 px
            // area with a 10 px stroke gives a 70 px square whose top left is at 5, 5.
            float side = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL))) - stroke;
            long topLeft = Meters.pack(stroke / 2.0f, stroke / 2.0f);
            long ring = SizeUtils.sizeOf(side, side);
            StrokeStyle style = new StrokeStyle(stroke, 0.0f, this.strokeCap, 0, null, 2 | 8 | 16);
            if (this.trackColor != 0L) {
                scope.drawArc(this.trackColor, 0.0f, 360.0f, topLeft, ring, style);
            }
            // Angles count from three o'clock; the arc starts at the top.
            scope.drawArc(this.color, this.startAngle - 90.0f, SWEEP, topLeft, ring, style);
            return Unit.INSTANCE;
        }
    }
}
