/*
 * Function2 that takes a Composer and an Integer, calls DirectionalBoxDrawing.drawDirectionalBox
 * with the captured arguments and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeInvokeAction implements Function2 {
    public final ValueState $backgroundColor;
    public final LayoutDirection2 $colors;
    public final long $progress;
    public final boolean $section;
    public final boolean $stroke;
    public final float $strokeAlignment;
    public final ComposeModifier $strokeCap;
    public final int $trackColor;

    /**
     * Captures every argument of drawDirectionalBox except the composer, so invoke can repeat the
     * call with whatever composer it is given.
     */
    public ComposeInvokeAction(ValueState valueState, boolean z, LayoutDirection2 layoutDirection2, boolean z2, long j, float f, ComposeModifier listener, int i) {
        this.$backgroundColor = valueState;
        this.$stroke = z;
        this.$colors = layoutDirection2;
        this.$section = z2;
        this.$progress = j;
        this.$strokeAlignment = f;
        this.$strokeCap = listener;
        this.$trackColor = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The captured int gets bit 0 set before
        // spreadBits, e.g. 4 becomes 5.
        int spreadBits = LocationComposeUtils.spreadBits(this.$trackColor | 1);
        ValueState valueState = this.$backgroundColor;
        boolean z = this.$stroke;
        LayoutDirection2 layoutDirection2 = this.$colors;
        boolean z2 = this.$section;
        long j = this.$progress;
        float f = this.$strokeAlignment;
        // The arguments keep their constructor order, with the composer inserted just before the
        // spread bits.
        DirectionalBoxDrawing.drawDirectionalBox(valueState, z, layoutDirection2, z2, j, f, this.$strokeCap, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
