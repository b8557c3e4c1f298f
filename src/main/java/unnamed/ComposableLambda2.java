/*
 * Holds the arguments of one navHostContent call and replays them when invoked with a composer, so
 * the same call can be rerun later with the same host, graph, modifiers and transforms.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda2
    implements Function2 {
    public final int variant;
    public final Host owner;
    public final NavGraph model;
    public final ComposeModifier holder;
    public final Interpolator2 modifier;
    public final Transform startDestination;
    public final Transform contentAlignment;
    public final Transform horizontalArrangement;
    public final Transform verticalArrangement;
    public final int flags;

    @Override
    public final Object invoke(
        Object composer,
        Object flags
    ) {
        // The second argument is only unboxed, which throws if it is not an Integer; the flags
        // forwarded below come from the stored field instead.
        Composer modifierObj = (Composer)
            composer;
        ((Integer) flags).intValue();
        // Arguments go in field declaration order, with the composer second to last; the stored
        // flags get bit 1 set before spreadBits, so 6 becomes 7 and 7 stays 7.
        AppUiUtils.navHostContent(
            this.owner,
            this.model,
            this.holder,
            this.modifier,
            this.startDestination,
            this.contentAlignment,
            this.horizontalArrangement,
            this.verticalArrangement,
            modifierObj,
            LocationComposeUtils.spreadBits(
                this.flags
                    | 0x1
            )
        );
        return Unit.INSTANCE;
    }

    /**
     * Assignment is by position only, whatever the parameter names say; the second-to-last int
     * becomes flags and the last becomes variant.
     */
    public ComposableLambda2(
        Host targetPackageString,
        NavGraph intentParcelable,
        ComposeModifier permModel,
        Interpolator2 collector,
        Transform context,
        Transform userId,
        Transform alignment,
        Transform state,
        int modifier,
        int resId
    ) {
        this.variant = resId;
        this.owner = targetPackageString;
        this.model = intentParcelable;
        this.holder = permModel;
        this.modifier = collector;
        this.startDestination = context;
        this.contentAlignment = userId;
        this.horizontalArrangement = alignment;
        this.verticalArrangement = state;
        this.flags = modifier;
    }
}
