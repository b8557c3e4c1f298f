/*
 * Binds four values and a scale to one of two composable calls and runs it when invoked with a
 * Composer. Kind 0 forwards a ModifierSpec, ComposeModifier, Interpolator2 and Cache to
 * FlowFactory.b; kind 1 forwards two Strings, a PairComparator and a Transform to MathUtils.l;
 * both pass the stored scale.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaledLambda implements Function2 {

    /**
     * 0 from the first constructor, 1 from the second; any other value takes the default branch.
     */
    public final int kind;

    /**
     * Generic slots whose types depend on kind; invoke casts them back to what that kind's
     * constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The float argument of either constructor, passed unchanged to both calls.
     */
    public final float scale;

    public ScaledLambda(ModifierSpec modifier,
                        ComposeModifier onConfirm,
                        Interpolator2 onDismiss,
                        Cache title,
                        float popupPositionProvider,
                        int flags) {
        kind = 0;
        this.first = modifier;
        this.second = onConfirm;
        this.third = onDismiss;
        this.fourth = title;
        this.scale = popupPositionProvider;
    }

    public ScaledLambda(String text,
                        String imeOptions,
                        float popupPositionProvider,
                        PairComparator keyboardActions,
                        Transform style,
                        int flags) {
        kind = 1;
        this.first = text;
        this.second = imeOptions;
        this.scale = popupPositionProvider;
        this.third = keyboardActions;
        this.fourth = style;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ModifierSpec modifier = (ModifierSpec) first;
                ComposeModifier onConfirm = (ComposeModifier) second;
                Interpolator2 onDismiss = (Interpolator2) third;
                Cache title = (Cache) fourth;
                Composer c = (Composer) composer;
                // The flags for FlowFactory.b are built from the fixed value 57 on every call.
                int i = ChangedFlags.updateChangedFlags(57);
                FlowFactory.b(modifier, onConfirm, onDismiss, title, scale, c,
                        i);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) first;
                String imeOptions = (String) second;
                PairComparator keyboardActions = (PairComparator) third;
                Transform style = (Transform) fourth;
                Composer c = (Composer) composer;
                // Kind 1 builds its flags the same way from 1.
                int i = ChangedFlags.updateChangedFlags(1);
                MathUtils.l(text, imeOptions, scale, keyboardActions, style,
                        c, i);
                return Unit.INSTANCE;
            }
        }
    }
}
