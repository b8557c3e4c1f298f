/*
 * draw lays out a full-width spacer HEIGHT tall and paints behind it with a RenderContent that
 * holds the colours, cap and fraction. All of this happens inside a restart group, whose scope
 * receives a RenderLambda with the same arguments so that a restart calls draw again. invoke is
 * the draw-behind block: it unpacks the size, paints the whole track in endColor, and then paints
 * the filled part in startColor over it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A linear progress bar: a 4 dp track in the end colour, filled from the start to fraction of its
 * width in the start colour. A cap of 1 rounds both ends of the track and of the filled part; 0
 * leaves them square. A restart draws it again through RenderLambda.
 */
public final class RenderContent implements Function1 {
    public static final float HEIGHT = 4.0f;

    public final long startColor;
    public final long endColor;
    public final int cap;
    public final float fraction;

    public RenderContent(long startColor, long endColor, int cap, float fraction) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.cap = cap;
        this.fraction = fraction;
    }

    public static void draw(ComposeModifier modifier, long startColor, long endColor, int cap, float fraction, Composer composer, int changed) {
        composer.startRestartGroup(-1734907858);
        ComposeModifier bar = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), HEIGHT);
        LayoutBasics.spacer(composer, DrawModifiers.drawBehind(bar, new RenderContent(startColor, endColor, cap, fraction)));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderLambda(modifier, startColor, endColor, cap, fraction, changed);
        }
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // A radius of half the height gives fully round ends; for example, a bar 8 tall gets a
        // radius of 4.
        float radius = this.cap == 1 ? height / 2.0f : 0.0f;
        long radii = Meters.pack(radius, radius);
        scope.drawRoundRect(this.endColor, 0L, size, radii, Fill.INSTANCE);
        // fraction is clamped to the range 0 to 1 first. On a width of 200, a fraction of 1.5
        // fills 200, 0.25 fills 50, and -0.2 fills 0, which skips the second draw.
        float filled = width * Math.max(0.0f, Math.min(1.0f, this.fraction));
        if (filled > 0.0f) {
            scope.drawRoundRect(this.startColor, 0L, Meters.pack(filled, height), radii, Fill.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
