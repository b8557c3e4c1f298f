package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda whose mode selects the content: 0 draws a separator, anything else draws an
 * indicator.
 */
public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final int mode;

    public ContentLambda(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            // Mode 0 (a separator in the outline colour) is kept in src/excluded/java/unnamed/ContentLambda.java:
            // nothing makes it; mode 1 (the contour editor card's first button) is.
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    DistanceUtil.Indicator(6, composer, SizeModifiers.requiredSize(DpUnit.EMPTY, 22.0f), z);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
