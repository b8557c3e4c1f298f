/*
 * Composes the scrim under a modal panel as a restartable group, tracking its two parameters in
 * changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The screen-wide layer under a modal panel: while the observed state says the panel is shown, the
 * scrim covers the screen (AppUiUtils.drawOverlayBox) and a tap on it runs onDismiss.
 */
public final class ScreenLayoutKt {
    public static final int SCREEN_LAYOUT_KEY = -1173474632;
    public static final int SHOWN_KEY = 1419632417;

    private ScreenLayoutKt() {
    }

    public static void ScreenLayout(ObservedState shown, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(SCREEN_LAYOUT_KEY);
        int dirty = changed;
        // Bits 1 and 2 track shown, 4 for changed and 2 for the same, set only when the caller
        // left them 0; bits 4 and 5 do the same for onDismiss with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(shown) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 masks bit 0 and each parameter's lower bit. 18 means both are unchanged: dirty 2|16
        // may skip, while 4|16 masks to 16 and runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Reading the value here makes this scope recompose when the panel shows or hides.
            composer.startReplaceGroup(SHOWN_KEY);
            if (Boolean.TRUE.equals(shown.state.getValue())) {
                // Shifting by 3 moves onDismiss's bits into the first parameter's place: 32
                // becomes 4 and 16 becomes 2.
                AppUiUtils.drawOverlayBox(onDismiss, composer, (dirty >> 3) & 14);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart re-runs with the caller's changed, not with dirty.
            scope.block = new ScreenLayoutAction(shown, onDismiss, changed);
        }
    }
}
