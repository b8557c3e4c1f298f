/*
 * Draws one card of the position section each time the composer runs it. After the skip check,
 * variant 0 shows a card holding the localized searching-for-satellites text. Any other variant
 * hands the five stored values to the status card. All values are captured at construction and
 * never change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's position section (an item of the list: scope, composer,
 * changed). Variant 2 is the location source card, SatelliteUiHelpers.StatusCard over the
 * published fix, the last sample, the raw fix, whether a provider is on and the satellites;
 * variant 0 is the card shown instead while no fix has come yet.
 */
public final class SourceContent implements Function3 {
    /**
     * A fixed group key for the searching card's composable lambda, so the composer recognises the
     * same lambda across recompositions.
     */
    public static final int SEARCHING_KEY = -1244316296;

    public final int variant;
    public final LocationSample2 fix;
    public final LocationSample2 lastSample;
    public final LocationSample2 rawFix;
    public final boolean providerEnabled;
    public final GnssSnapshot snapshot;

    public SourceContent(LocationSample2 fix, LocationSample2 lastSample, LocationSample2 rawFix, boolean providerEnabled, GnssSnapshot snapshot, int variant) {
        this.variant = variant;
        this.fix = fix;
        this.lastSample = lastSample;
        this.rawFix = rawFix;
        this.providerEnabled = providerEnabled;
        this.snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when bit 4 is set and bit 0 is clear, as with changed
        // 16. When the composer declines to run, the whole group is skipped and nothing is
        // emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.variant == 0) {
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
            DestinationViews.card(ComposableLambdas.composableLambda(SEARCHING_KEY, new DashboardText(strings.searchingSatellites(), null, null), composer), composer);
        } else {
            SatelliteUiHelpers.StatusCard(this.fix, this.lastSample, this.rawFix, this.providerEnabled, this.snapshot, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
