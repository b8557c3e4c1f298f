/*
 * A Compose content lambda that draws an icon at a required size of 13.0, using a remembered
 * DrawArrowFunction built from the icon and the tint. The constructor used fixes the variant:
 * (tint, icon) sets 1 and (icon, tint) sets 0. Each variant hands the two values to
 * DrawArrowFunction in the matching order. The draw action is rebuilt only when the icon instance
 * or the tint changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconTintEffect implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int variant;
    public final long tint;
    public final IconSpec icon;

    public IconTintEffect(long tint, IconSpec icon) {
        this.variant = 1;
        this.tint = tint;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AndroidModifier modifier = SizeModifiers.requiredSize(DpUnit.INSTANCE, 13.0F);
                    boolean iconChanged = composer.changedInstance(this.icon);
                    long tint = this.tint;
                    // The bitwise | makes both changed checks run on every pass, keeping the
                    // composer's slot reads in step.
                    boolean changed = iconChanged | composer.changed(tint);
                    Object drawAction = composer.rememberedValue();
                    // Composer.Empty means nothing has been stored in this slot yet, for example
                    // on first composition.
                    if (changed || drawAction == Composer.Empty) {
                        drawAction = new DrawArrowFunction(this.icon, tint);
                        composer.updateRememberedValue(drawAction);
                    }
                    // The remembered value is cast to Function1 because rememberedValue returns
                    // Object.
                    ColorUtils.drawIcon(modifier, (Function1) drawAction, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 path: the same steps, except DrawArrowFunction receives the tint
                // first.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    AndroidModifier modifier2 = SizeModifiers.requiredSize(DpUnit.INSTANCE, 13.0F);
                    long tint2 = this.tint;
                    boolean changed2 = composer2.changed(tint2) | composer2.changedInstance(this.icon);
                    Object drawAction2 = composer2.rememberedValue();
                    if (changed2 || drawAction2 == Composer.Empty) {
                        drawAction2 = new DrawArrowFunction(tint2, this.icon);
                        composer2.updateRememberedValue(drawAction2);
                    }
                    ColorUtils.drawIcon(modifier2, (Function1) drawAction2, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor selects variant 0.
     */
    public IconTintEffect(IconSpec icon, long tint) {
        this.variant = 0;
        this.icon = icon;
        this.tint = tint;
    }
}
