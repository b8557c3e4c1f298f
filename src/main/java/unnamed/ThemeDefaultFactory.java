/*
 * Returns the default value of one composition local, chosen by the kind number fixed at
 * construction; each local keeps its own instance and invokes it when read with no provider above.
 * Some kinds return shared constants, some build a new value on each call, and some throw so that
 * a missing provider fails on the first read. Any kind not listed in the switch falls through to
 * the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default values of the theme's composition locals, by kind: what content reads where no
 * theme is provided above it. FactoryLambdas, DefaultProvider and DefaultValueLambda are this class
 * under the names their locals make it by.
 */
public class ThemeDefaultFactory implements Function0 {
    /**
     * This is fixed per instance and the switch below maps it to a value, so a new local needs a
     * case of its own or it quietly gets the default branch's value.
     */
    public final int kind;

    public ThemeDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The theme state is made by the activity and always provided at the root.
                throw new IllegalStateException("No ThemeState provided");
            case 1:
                return DefaultTheme.theme;
            case 2:
                return DefaultTheme.theme.colors;
            case 3:
                // ColorSchemes, MotionScheme and ShapeSet are called on every invoke; nothing is
                // cached in this class.
                return ColorSchemes.lightScheme();
            case 5:
                return MotionScheme.standard();
            case 6:
                return ShapeSet.standard();
            case 7:
                // The handle in the primary colour, the highlight at 40 percent of it.
                long primary = ColorTokens.primary;
                // A new SelectionColors is built each time this runs.
                return new SelectionColors(primary, ColorDefaults.withAlpha(0.4f, primary));
            case 8:
                return FontSettings.DEFAULT_CATALOG;
            case 9:
                return FontSettings.DEFAULT_TEXT_STYLE;
            case 12:
                // FunctionDefaults, Defaults5 and SpringDefaults are locals that only content
                // given them may read.
                throw new IllegalStateException("No FunctionDefaults.DefaultFactory provided");
            case 13:
                throw new IllegalStateException("No Defaults5.defaultInstance provided");
            case 16:
                throw new IllegalStateException("No SpringDefaults.defaultSpec provided");
            case 17:
                // No registry of saveable values above (SaveableRegistryLocal): nothing is saved.
                return null;
            case 18:
                // A text field's cursor blinks (TextLocals.CURSOR_BLINK_ENABLED).
                return Boolean.TRUE;
            // Kinds 4, 10, 11, 14 and 15 reach this branch, as does any number outside the cases,
            // so a mistyped kind yields this value instead of an error.
            default:
                // The indication: a bounded ripple in the content colour.
                return AnimationDefaults.DEFAULT_SPEC;
        }
    }
}
