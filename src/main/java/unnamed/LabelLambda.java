/*
 * Draws one label row as a composable taking the composer and the change flags. Kind chooses
 * between a fixed title style and whatever text style the composition currently provides.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of SegmentedTextRows.labeledValue, one line in the label colour: kind 0 (the large
 * layout) in the title style, kind 1 (the compact one) in the current text style. The trailing
 * byte only distinguishes this constructor.
 */
public final class LabelLambda implements Function2 {
    public final String label;
    public final long color;
    public final int kind;

    public LabelLambda(String label, long color, int kind, byte marker) {
        this.label = label;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when the low two bits of changed are exactly 2. For
        // example, changed 2 gives (0, false) and changed 0 gives (0, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Any kind other than 0 takes the composition's current text style, so kind 1 follows
            // whatever LocalTextStyle an enclosing composable set.
            TextStyleHolder style = this.kind == 0 ? SegmentedTextRows.titleStyle : (TextStyleHolder) composer.consume(LocalTextStyle.LOCAL);
            SegmentedTextRows.f(false, this.label, this.color, style, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
