/*
 * Supplies composable content for a receiver card in one of two modes chosen by variant. Variant 0
 * runs inside a composition scope. It passes each callback and the heading provider through
 * NullableLambda.chain together with the shared guard, calls the chained heading provider at once
 * to read the current HeadingData, and hands everything to SatelliteUiHelpers.ReceiverCard. Any
 * other variant runs as lazy-list content. It emits one item whose body is a new variant-0
 * instance built from the same fields, so the list path always ends in the card path.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockContentLambda implements Function3 {
    public final int variant;
    public final Function0 guard;
    public final Function0 onSelect;
    public final Function0 onReset;
    public final Function0 headingProvider;
    public final LocationSample2 location;
    public final ManualHeadingCalibration calibration;
    public final Function0 onClose;

    /**
     * The variant argument comes last here even though it is stored first, and it alone selects
     * the branch taken in invoke.
     */
    public BlockContentLambda(Function0 guard, Function0 onSelect, Function0 onReset, Function0 headingProvider, LocationSample2 location, ManualHeadingCalibration calibration, Function0 onClose, int variant) {
        this.variant = variant;
        this.guard = guard;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.headingProvider = headingProvider;
        this.location = location;
        this.calibration = calibration;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        boolean defaultFlag = false;
        switch (variant) {
            case 0:
                ComposeTag composeTag = (ComposeTag) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                composeTag.getClass();
                // The low bits of the changed argument let shouldExecute decide between emitting
                // the card and calling skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Function0 guard = this.guard;
                    Function0 select = NullableLambda.chain(guard, this.onSelect, composer, 0);
                    Function0 reset = NullableLambda.chain(guard, this.onReset, composer, 0);
                    // The heading is read during composition, so the card receives a HeadingData
                    // value rather than the provider itself.
                    HeadingData heading = (HeadingData) NullableLambda.chain(guard, this.headingProvider, composer, 0).invoke();
                    Function0 close = NullableLambda.chain(guard, this.onClose, composer, 0);
                    SatelliteUiHelpers.ReceiverCard(heading, this.location, select, this.calibration, reset, close, composer, 64);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                LazyListContent lazyScope = (LazyListContent) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                lazyScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : defaultFlag)) {
                    // Rebuilds the lambda with variant 0 and the same seven fields, so the lazy
                    // item renders the card branch above.
                    LazyHostKt.item(ComposableLambdas.composableLambda(395596264, new BlockContentLambda(this.guard, this.onSelect, this.onReset, this.headingProvider, this.location, this.calibration, this.onClose, 0), composer2), composer2, 6);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
