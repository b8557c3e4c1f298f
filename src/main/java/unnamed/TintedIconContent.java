/*
 * Draws a fixed 14 dp canvas, painted by an IconPainterLambda in the stored tint, whenever
 * composition asks it to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An icon drawn inline in a help text (composer, changed), in the given tint: kind 1 the
 * displacement icon of the heading card.
 */
public class TintedIconContent implements Function2 {
    public static final float INLINE_SIZE = 14.0f;

    public final long tint;
    public final int kind;

    public TintedIconContent(long tint, int kind) {
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldExecute decides from bit 0 of changed, and from whether the low two bits differ
        // from 2, whether to draw. Otherwise the group is skipped unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DrawHelpers.canvas(SizeModifiers.size(DpUnit.INSTANCE, INLINE_SIZE), new IconPainterLambda(this.tint, 17), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
