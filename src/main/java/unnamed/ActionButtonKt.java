/*
 * Gives the toggle switch a short entry point for its restart lambda to call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The switch under the name its restart lambda (ActionButtonContent) calls it by.
 */
public final class ActionButtonKt {
    private ActionButtonKt() {
    }

    /** FontFileUtils.ToggleSwitch: checked, onClick, modifier, enabled. */
    public static void c(boolean checked, Function0 onClick, ComposeModifier modifier, boolean enabled, Composer composer, int changed, int changed1) {
        // Passes every argument, both change masks included, straight to ToggleSwitch; the only
        // change made is casting the modifier to ff1.
        FontFileUtils.ToggleSwitch(checked, onClick, (ff1) modifier, enabled, composer, changed, changed1);
    }
}
