/*
 * Composes the barometer card. Each run first checks whether the composer may skip. It then builds
 * a DashboardText: either the no-sensor message, or two label and value pairs for pressure and
 * altitude read from the suppliers at that moment. The text goes to DestinationViews.card inside a
 * composable lambda keyed by CARD_KEY. Strings come from the ThemeKeyA local and number formatting
 * from the LocalUnitFormatter local.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's position section (an item of the list: scope, composer,
 * changed): the barometer. With a pressure sensor it shows the pressure the sensor measures now
 * and the altitude that pressure gives in the standard atmosphere, in the chosen units and decimal
 * separator (the unit formatter's); without one it says the phone has none. The orientation
 * tracker and the selection are the dashboard's, kept with the other captures.
 */
public final class BarometerContent implements Function3 {
    /**
     * This is the group key of the card's composable lambda, so it must stay the same across
     * recompositions.
     */
    public static final int CARD_KEY = -941019342;

    public final int variant;
    /**
     * Fixed when the card is built; it decides between the message and the readings.
     */
    public final boolean hasBarometer;
    public final Function0 altitudeSource;
    public final OrientationTracker compass;
    public final Transform onSelect;
    public final Function0 pressureSource;

    public BarometerContent(boolean hasBarometer, Function0 altitudeSource, OrientationTracker compass, Transform onSelect, Function0 pressureSource, int variant) {
        this.variant = variant;
        this.hasBarometer = hasBarometer;
        this.altitudeSource = altitudeSource;
        this.compass = compass;
        this.onSelect = onSelect;
        this.pressureSource = pressureSource;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when bit 4 is set and bit 0 is clear. With changed 16
        // shouldExecute may answer false, and skipToGroupEnd keeps the card from the last run;
        // with 17 or 0 the body runs.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        LocalizedStrings2 strings = texts.getProvider();
        DashboardText content;
        if (!this.hasBarometer) {
            // Gives one message line and no pairs.
            content = new DashboardText(strings.noPressureSensor(), null, null);
        } else {
            // Both suppliers may return null before the first reading.
            Float reading = (Float) this.pressureSource.invoke();
            Double altitude = (Double) this.altitudeSource.invoke();
            UnitFormatter units = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
            // Until the sensor's first reading both values wait, shown as an ellipsis. formatSpeed
            // writes a pressure in the chosen pressure unit (convertSpeed's).
            String pressure = reading != null ? units.formatSpeed(reading) : "…";
            String height = altitude != null ? units.formatElevation(altitude) : "…";
            // The altitude label comes from texts' labels, while the pressure label comes from the
            // provider.
            content = new DashboardText(null, CollectionsKt.listOf(new Pair[]{new Pair(strings.pressure(), pressure),
                    new Pair(texts.getLabels().getAltitude(), height)}), null);
        }
        DestinationViews.card(ComposableLambdas.composableLambda(CARD_KEY, content, composer), composer);
        return Unit.INSTANCE;
    }
}
