package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls a card of SatelliteUiHelpers again with the same arguments when its scope is recomposed:
 * variant 0 the receiver card, variant 1 the sky plot card.
 */
public final class SectionRestartLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final HeadingData receiver;
    public final LocationSample2 fix;
    public final Function0 onPrimaryAction;
    public final ManualHeadingCalibration controller;
    public final Function0 onSecondaryAction;
    public final Function0 onDetailsAction;
    public final LocationSample2 lastFix;
    public final GnssSnapshot snapshot;
    public final Integer selectedIndex;
    public final DilutionOfPrecision dop;
    public final Object config;

    public SectionRestartLambda(HeadingData receiver, LocationSample2 fix, Function0 onPrimaryAction, ManualHeadingCalibration controller,
            Function0 onSecondaryAction, Function0 onDetailsAction, int changed) {
        this.variant = 0;
        this.changed = changed;
        this.receiver = receiver;
        this.fix = fix;
        this.onPrimaryAction = onPrimaryAction;
        this.controller = controller;
        this.onSecondaryAction = onSecondaryAction;
        this.onDetailsAction = onDetailsAction;
        this.lastFix = null;
        this.snapshot = null;
        this.selectedIndex = null;
        this.dop = null;
        this.config = null;
    }

    public SectionRestartLambda(LocationSample2 fix, LocationSample2 lastFix, GnssSnapshot snapshot, Integer selectedIndex,
            DilutionOfPrecision dop, Object config, int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.receiver = null;
        this.fix = fix;
        this.onPrimaryAction = null;
        this.controller = null;
        this.onSecondaryAction = null;
        this.onDetailsAction = null;
        this.lastFix = lastFix;
        this.snapshot = snapshot;
        this.selectedIndex = selectedIndex;
        this.dop = dop;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.variant) {
            case 0:
                SatelliteUiHelpers.ReceiverCard(this.receiver, this.fix, this.onPrimaryAction, this.controller, this.onSecondaryAction,
                        this.onDetailsAction, composer, flags);
                break;
            default:
                SatelliteUiHelpers.SkyPlotCard(this.fix, this.lastFix, this.snapshot, this.selectedIndex, this.dop, this.config, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
