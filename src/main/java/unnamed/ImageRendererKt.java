package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The settings rows under the names the marker averaging section calls them by: a switch row, a
 * stepper row and a hint under them.
 */
public final class ImageRendererKt {
    private ImageRendererKt() {
    }

    public static void renderToggleRow(String title, boolean checked, Function0 onToggle, String summary, boolean enabled, boolean subordinate,
            Composer composer, int changed, int defaults) {
        SettingsComposables.switchRow(title, checked, onToggle, summary, enabled, subordinate, composer, changed, defaults);
    }

    public static void renderValueRow(String title, String value, Function0 onDown, Function0 onUp, Composer composer, int changed) {
        UiHelpers.stepperRow(title, value, onDown, onUp, composer, changed);
    }

    public static void renderFooter(String text, Composer composer, int changed) {
        SettingsComposables.hintText(text, composer, changed);
    }

    // The session map's title chip: its background and its border (DrawModifiers, Backgrounds).
    public static UiModifier background(ComposeModifier modifier, long color, Shape shape) {
        return DrawModifiers.background(modifier, color, shape);
    }

    public static UiModifier border(ComposeModifier modifier, long color, Shape shape) {
        return Backgrounds.border(modifier, color, shape);
    }

    /**
     * A dialog (DelegatingLambda 0 restarts it): the content in a dialog window while the caller keeps
     * calling this; back and a touch outside run onDismissRequest. The build's window takes no
     * properties (HostSpec).
     */
    public static void HostComposition(Function0 onDismissRequest, HostSpec properties, ComposeFunction content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1913472805);
        DialogWindow.dialog(onDismissRequest, content, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingLambda(onDismissRequest, properties, content, changed, defaults, 0);
        }
    }
}
