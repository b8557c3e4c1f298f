/*
 * Two-argument composable lambda that renders one label, with kind choosing how. Kinds 0 to 4 hand
 * the label to a fixed renderer, and any other kind draws it as Text with the default font size.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelledAction implements Function2 {
    public final int kind;
    public final String label;

    /**
     * This constructor always uses kind 5, which reaches the default Text branch.
     */
    public LabelledAction(String label) {
        this.kind = 5;
        this.label = label;
    }

    /**
     * The first argument is ignored.
     */
    public LabelledAction(int unused, int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // In kinds 0 to 4 the second argument is only unboxed, so a null throws. Each renderer
            // receives spreadBits(1) as its change flags instead of the caller's value.
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    FlowFactory.renderFlow(label, composer, LocationComposeUtils.spreadBits(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Flows.renderLabel(label, composer, LocationComposeUtils.spreadBits(1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ListFactory.renderList(label, composer, LocationComposeUtils.spreadBits(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    ListFactory.renderHeader(label, composer, LocationComposeUtils.spreadBits(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    MiscUtilsKt.InfoChip(label, composer, LocationComposeUtils.spreadBits(1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The default branch uses the caller's change flags. Bit 0, and whether the
                    // low two bits differ from 2, decide whether the composer runs the body; when
                    // it declines, the group is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        long fontSize = ColorTokens.defaultValue;
                        // Only the label and font size are set. The final mask tells Text to use
                        // defaults for every other argument.
                        TextComposableKt.Text(this.label, null, 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
