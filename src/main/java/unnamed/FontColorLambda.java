/*
 * A composable that draws a box of required size 22 tinted either with a fixed color or with the
 * theme's content color. When useDefaultColor is true the tint is palette.contentColor read from
 * the composition local behind ThemeKeyB.KEY; when it is false, color is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FontColorLambda implements Function2 {
    public final long color;
    public final boolean useDefaultColor;

    public FontColorLambda(long color, boolean useDefaultColor) {
        this.useDefaultColor = useDefaultColor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        long tint;
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        // The body runs unless the changed bits (low two bits equal to 2) allow skipping and the
        // composer agrees; otherwise skipToGroupEnd keeps the group in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier modifier = SpacingKt.requiredSize(ModifierRoot.EMPTY, 22.0f);
            if (!this.useDefaultColor) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // two contents apart when useDefaultColor flips.
                composer.startReplaceGroup(-1236893276);
                composer.endGroup(false);
                tint = this.color;
            } else {
                composer.startReplaceGroup(-1236891651);
                tint = ((LocalContext) composer.consume(ThemeKeyB.KEY)).palette.contentColor;
                composer.endGroup(false);
            }
            DrawingKt.paintBox(modifier, tint, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
