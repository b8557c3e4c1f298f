package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's position section (an item of the list: scope, composer,
 * changed): SatelliteUiHelpers.SkyPlotCard over the fix, the raw fix, the satellites, the one
 * picked in the plot and the dilution of precision, turned to the course the heading source reads
 * now. The guard is the dashboard's, kept with the other captures.
 */
public final class SummaryContent implements Function3 {
    public final int variant;
    public final LocationSample2 fix;
    public final LocationSample2 rawFix;
    public final GnssSnapshot snapshot;
    public final Integer selectedSatellite;
    public final DilutionOfPrecision dop;
    public final Function0 guard;
    public final Function0 orientationSource;

    public SummaryContent(LocationSample2 fix, LocationSample2 rawFix, GnssSnapshot snapshot, Integer selectedSatellite, DilutionOfPrecision dop, Function0 guard,
            Function0 orientationSource, int variant) {
        this.variant = variant;
        this.fix = fix;
        this.rawFix = rawFix;
        this.snapshot = snapshot;
        this.selectedSatellite = selectedSatellite;
        this.dop = dop;
        this.guard = guard;
        this.orientationSource = orientationSource;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SatelliteUiHelpers.SkyPlotCard(this.fix, this.rawFix, this.snapshot, this.selectedSatellite, this.dop, (HeadingData) this.orientationSource.invoke(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
