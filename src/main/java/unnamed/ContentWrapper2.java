/*
 * Function2 adapter that renders ComposeUtilsKt.ThemedSection with the values captured at
 * construction: window insets, app bar color, elevation flag, three suppliers and the modifier.
 * The composer comes from the first argument, and the second argument is only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapper2 implements Function2 {
    public final int windowInsets;
    public final long appBarColor;
    public final boolean elevation;
    public final Supplier appBarContentColor;
    public final Supplier onSubmitRequested;
    public final Supplier submitEnabled;
    public final ComposeModifier modifier;

    public ContentWrapper2(
            int windowInsets,
            long appBarColor,
            boolean elevation,
            Supplier appBarContentColor,
            Supplier onSubmitRequested,
            Supplier submitEnabled,
            ComposeModifier modifier,
            int n) {
        this.windowInsets = windowInsets;
        this.appBarColor = appBarColor;
        this.elevation = elevation;
        this.appBarContentColor = appBarContentColor;
        this.onSubmitRequested = onSubmitRequested;
        this.submitEnabled = submitEnabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        Composer composer = (Composer)obj;
        ((Integer)integer).getClass();
        // The change mask passed on comes from LocationComposeUtils.logger applied to a fixed
        // constant, not from the incoming integer.
        int changed = LocationComposeUtils.logger(196609);
        // Every captured field is forwarded in constructor order, followed by the composer and the
        // mask.
        ComposeUtilsKt.ThemedSection(this.windowInsets, this.appBarColor, this.elevation, this.appBarContentColor, this.onSubmitRequested, this.submitEnabled, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
