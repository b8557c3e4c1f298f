/*
 * Builds one composable that reads the theme palette, wraps a pill-clipped surface in a shadow and
 * a click handler, and draws the menu glyph inside it. The glyph is remembered and rebuilt only
 * when its colour changes. The call sits in a restart group, so it can be skipped when the action
 * is known unchanged and can later be rerun on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The menu button: a shadowed pill like ChartSections.TextButton, with the three-line menu glyph
 * (ActionDispatcher kind 8) in the strong text colour; a tap runs action.
 */
public final class ActionSections {
    /**
     * Group key that marks this call in the composition; a different key makes the slots stored
     * earlier look like another group.
     */
    public static final int ACTION_ROW_KEY = 422613886;

    private ActionSections() {
    }

    public static void ActionRow(Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(ACTION_ROW_KEY);
        int dirty = changed;
        // When the caller has not said whether action changed (bits 2 and 4 both clear), the
        // composer compares it with the instance it saw last: 4 means different, 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(action) ? 4 : 2;
        }
        // The body is skipped only when the low bits say the action is the same (2) and bit 1 does
        // not force a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            long color = palette.chrome.strongText;
            ComposeModifier clickable = Clickables.clickable(ColorUtils.withShadow(ColorUtils.withBackgroundColor(
                    ObjectUtils.clipToShape(DpUnit.Default, ChartSections.pillShape), palette.chrome.surface, ColorUtils.bufferPolicy),
                    palette.chrome.shadow, ChartSections.pillShape), false, null, null, action, 15);
            // The glyph lives in the next remembered slot: it is built on first composition
            // (Composer.Empty) and again whenever the strong text colour differs from the last
            // one.
            Object glyph = composer.rememberedValue();
            if (composer.changed(color) || glyph == Composer.Empty) {
                glyph = new ActionDispatcher(color, 8);
                composer.updateRememberedValue(glyph);
            }
            ColorUtils.ComposableBox(clickable, (Transform) glyph, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block is set to a SwitchingLambda (kind 1)
        // holding the original changed flags and the action, for a later rerun.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingLambda(changed, 1, action);
        }
    }
}
