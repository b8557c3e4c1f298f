/*
 * A two-argument composable lambda that accepts strings, a selection and a change callback without
 * storing any of them. Its invoke ignores the composer and the changed flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the scale item's switch opens (DropShadowContent). No setting stands behind the switch (see
 * DropShadowBox): the short routes' lengths are the route history card's, so it shows nothing.
 */
public final class DropShadowFooter implements Function2 {
    public DropShadowFooter(StringResources2 strings, int selection, Transform onSelectionChange) {
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        return Unit.INSTANCE;
    }
}
