/*
 * A pass-through: every argument, the changed and defaults bits included, goes unchanged to
 * Widgets.sectionHeader, so callers follow its rules.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A screen's title row with its back button (Widgets.sectionHeader), under the name the screens call it by. */
public final class ScreenHeaders {
    private ScreenHeaders() {
    }

    /** The title and a button that runs onBack; the bits of defaults leave modifier and actions at their defaults. */
    public static void header(String title, Supplier onBack, ComposeModifier modifier, Function2 actions, Composer composer, int changed, int defaults) {
        Widgets.sectionHeader(title, onBack, modifier, actions, composer, changed, defaults);
    }
}
