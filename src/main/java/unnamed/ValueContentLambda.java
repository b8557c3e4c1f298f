/*
 * A composable lambda that draws the coordinates line inside its own replaceable group. It then
 * adds a height line and a speed line only when the sample carries those values. Both values are
 * formatted through the unit formatter. The theme and strings come from composition locals read at
 * the start.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The position section of the position summary card (composer, changed; kind 11): the fix's
 * coordinates, then its height and speed where the fix carries them, in the chosen units.
 */
public final class ValueContentLambda implements Function2 {
    /**
     * The group key for the coordinates line; startReplaceGroup with this key and end must stay
     * paired.
     */
    public static final int COORDINATES_KEY = 1188457062;

    public final int kind;
    public final LocationSample2 sample;
    public final UnitFormatter formatter;

    public ValueContentLambda(int kind, LocationSample2 sample, UnitFormatter formatter) {
        this.kind = kind;
        this.sample = sample;
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute declines (for example, bits 0 to 1 of changed equal 2 and the force
        // bit is clear), skipToGroupEnd steps over the whole body so the composer's slots stay
        // aligned.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This local supplies both texts: its strings give the height label and its palette gives
        // the speed label.
        ThemeHolder texts = (ThemeHolder) composer.consume(ThemeKeyA.KEY);
        GnssStrings strings = texts.strings();
        LocationSample2 fix = this.sample;
        composer.startReplaceGroup(COORDINATES_KEY);
        // The text colour comes from the theme's chrome and is passed into the coordinates text.
        long strong = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        TextComposableKt.text(GnssCardRows.coordinates(fix.coordinate), DpUnit.INSTANCE, strong, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // Closes the group opened just above, so the optional lines that follow sit outside it.
        composer.end(false);
        // The height above the sea where the receiver gives it, else above the ellipsoid.
        Double height = fix.altitudeMslMeters != null ? fix.altitudeMslMeters : fix.altitudeEllipsoidMeters;
        // With neither altitude present no height line is drawn; given a sea-level value of 120.0
        // and an ellipsoid value of 168.5, 120.0 is shown.
        if (height != null) {
            DestinationViews.line(strings.heightLabel(), this.formatter.formatElevation(height.doubleValue()), composer);
        }
        // A null speed drops the line, while a speed of 0.0 is still shown.
        if (fix.speedMetersPerSecond != null) {
            // GnssStrings' speedLabel is the clock card's discontinuity label; the speed's own is the palette's.
            DestinationViews.line(texts.getPalette().speedLabel(),
                    this.formatter.formatSpeedWithUnit(fix.speedMetersPerSecond.doubleValue()), composer);
        }
        return Unit.INSTANCE;
    }
}
