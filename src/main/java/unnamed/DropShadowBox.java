/*
 * A two-argument composable lambda that accepts the toggle row's strings, state, callback and kind
 * but keeps none of them. Invoking it ignores both arguments, emits nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The switch of the scale item's toggle row (DropShadowContent). No setting stands behind it: the
 * short routes' switch is the route history card's (ScreenContentLambda3 1), so it shows nothing.
 */
public final class DropShadowBox implements Function2 {
    public DropShadowBox(StringResources2 strings, boolean enabled, Transform onEnabledChange, int kind) {
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        return Unit.INSTANCE;
    }
}
