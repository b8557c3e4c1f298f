/*
 * Each constant is a composable lambda that gives one motion spec. PRIMARY reads its spec from the
 * theme local at the call site, so it follows whatever theme is provided there. SECONDARY and
 * TERTIARY build a new Tween on every call and differ only in length and easing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composables (composer, changed) that give the theme's three motion specs (ThemeAnimationSpecs):
 * PRIMARY the spring that moving things use, from the theme's motion scheme; SECONDARY a medium tween
 * on the standard easing; TERTIARY a long tween on the emphasized easing, for things that cross the
 * screen.
 */
public enum StaticLambda implements Function2 {
    PRIMARY,
    SECONDARY,
    TERTIARY;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this) {
            case PRIMARY:
                return ((MotionScheme) ((Composer) composer).consume(ComposeDefaults.LOCAL_THEME)).defaultSpatialSpec;
            case SECONDARY:
                return new Tween(300, 0, MotionTokens.StandardEasing);
            default:
                return new Tween(500, 0, MotionTokens.EmphasizedEasing);
        }
    }
}
