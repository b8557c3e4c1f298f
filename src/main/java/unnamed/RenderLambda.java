/*
 * A composable lambda that draws RenderContent with the captured listener, start and end colors,
 * mode and fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final ComposeModifier listener;
    public final long startColor;
    public final long endColor;
    public final int mode;
    public final float fraction;

    public RenderLambda(ComposeModifier listener, long startColor, long endColor, int mode, float fraction, int defaultsMask) {
        this.listener = listener;
        this.startColor = startColor;
        this.endColor = endColor;
        this.mode = mode;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored and the mask from spreadBits(7) is passed
        // instead. Unit is always returned.
        int spreadBits = LocationComposeUtils.spreadBits(7);
        RenderContent.draw(this.listener, this.startColor, this.endColor, this.mode, this.fraction, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
