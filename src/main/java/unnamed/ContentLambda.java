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

    /** A content lambda that reads no flag (mode 14: the theme's effects spec, ThemeAnimationSpecs). */
    public ContentLambda(int mode) {
        this(mode, false);
    }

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
            case 0:
                // Bit 0 of the changed mask forces execution; otherwise the body runs unless the
                // low two bits equal 2, meaning nothing changed.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long w;
                    if (z) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching enabled swaps the group instead of reusing its slots.
                        composer.startReplaceGroup(452792782);
                        w = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline;
                    } else {
                        composer.startReplaceGroup(452794008);
                        w = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline;
                    }
                    composer.end(false);
                    ComposeMapUtilsKt.Separator(w, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                // The spec that content fades and colour changes run with: the theme's, so a theme
                // with another motion scheme changes them all at once.
                return ((MotionScheme) composer.consume(ComposeDefaults.LOCAL_THEME)).defaultEffectsSpec;
            // Mode 1 is the contour editor card's first button.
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
