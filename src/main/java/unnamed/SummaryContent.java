/*
 * A list-item lambda that captures the fix data when built and, when invoked with a composer and
 * changed flags, either draws SatelliteUiHelpers.SkyPlotCard or skips its group. Every input
 * except the trust is fixed at construction. The trust is read from trustSource afresh on each
 * composition, so the card shows the tracker's latest judgement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's position section (an item of the list: scope, composer,
 * changed): SatelliteUiHelpers.SkyPlotCard over the fix, the raw fix, the satellites, the time to
 * first fix (ms) and the dilution of precision, with the trust the tracker gave the fix (GnssTrust,
 * or null: the card then judges the fix itself). The guard is the dashboard's, kept with the other
 * captures.
 */
public final class SummaryContent implements Function3 {
    public final int variant;
    public final LocationSample2 fix;
    public final LocationSample2 rawFix;
    public final GnssSnapshot snapshot;
    public final Integer ttffMillis;
    public final DilutionOfPrecision dop;
    public final Function0 guard;
    public final Function0 trustSource;

    public SummaryContent(LocationSample2 fix, LocationSample2 rawFix, GnssSnapshot snapshot, Integer ttffMillis, DilutionOfPrecision dop, Function0 guard,
            Function0 trustSource, int variant) {
        this.variant = variant;
        this.fix = fix;
        this.rawFix = rawFix;
        this.snapshot = snapshot;
        this.ttffMillis = ttffMillis;
        this.dop = dop;
        this.guard = guard;
        this.trustSource = trustSource;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags arrive boxed and are unboxed as an int.
        int changed = ((Number) changedArg).intValue();
        // Example: changed 16 gives 16 & 0x11 = 16, so the second argument is false and the
        // composer may skip; 17 or 0 make it true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // A null from trustSource passes through the cast as null.
            SatelliteUiHelpers.SkyPlotCard(this.fix, this.rawFix, this.snapshot, this.ttffMillis, this.dop, (GnssTrust) this.trustSource.invoke(), composer, 0);
        } else {
            // Skipping keeps the card emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
