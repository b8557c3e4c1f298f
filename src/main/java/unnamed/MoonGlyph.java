/*
 * A draw callback over a DrawScope. It always strokes the disc's outline, one density-independent
 * pixel wide. When the stretch from start to end is not empty, it also fills a closed path between
 * the two edges in the same colour. start and end are taken as they are given, in the -1 to 1 form
 * of the unit disc.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the moon: its disc's outline, and its lit part filled between two edges that each run from
 * the top of the disc to its bottom, x = edge * sqrt(1 - y * y) on the unit disc: an edge of -1 or
 * 1 is the limb, one between is the terminator, a half ellipse.
 */
public final class MoonGlyph implements Function1 {
    /** The steps each edge is drawn in, enough for a smooth curve at glyph size. */
    private static final int EDGE_STEPS = 24;

    public final double start;
    public final double end;
    public final long color;

    public MoonGlyph(double start, double end, long color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        // toPx turns the one density-independent pixel into pixels, so the line keeps its look on
        // every screen.
        float stroke = scope.toPx(1.0f);
        // The stroke is centred on the circle, so taking its width off the smaller side keeps the
        // outline inside the bounds: a 24 px box with a 2 px stroke gives a radius of 11.
        float radius = (SizeMath.minDimension(scope.getSize()) - stroke) / 2.0f;
        long center = scope.getCenter();
        // The centre offset packs x as float bits in its high 32 bits and y in its low 32.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
        DrawScope.drawCircle(scope, this.color, radius, center, 0.0f, new StrokeStyle(stroke, 0.0f, 0, 0, null, 30), 8);
        // An empty or reversed stretch is a new moon: only the outline shows.
        if (this.end > this.start) {
            ShapePath lit = PathFactory.create();
            // Down the right edge, then back up the left one.
            for (int step = 0; step <= EDGE_STEPS; step++) {
                // angle runs from 0 to π: at 0 the point is the top of the disc, at π/2 its widest
                // point and at π its bottom. With end = 1 the edge is the right limb, and with end
                // = 0 it is a straight line down the middle.
                double angle = Math.PI * step / EDGE_STEPS;
                float x = centerX + (float) (this.end * radius * Math.sin(angle));
                float y = centerY - (float) (radius * Math.cos(angle));
                if (step == 0) {
                    lit.moveTo(x, y);
                } else {
                    lit.lineTo(x, y);
                }
            }
            // Coming back up from the bottom keeps the outline one loop: start = 0 with end = 1
            // fills the right half.
            for (int step = EDGE_STEPS; step >= 0; step--) {
                double angle = Math.PI * step / EDGE_STEPS;
                lit.lineTo(centerX + (float) (this.start * radius * Math.sin(angle)), centerY - (float) (radius * Math.cos(angle)));
            }
            lit.close();
            DrawScope.drawPath(scope, lit, this.color, 0.0f, null, 12);
        }
        return Unit.INSTANCE;
    }
}
