/*
 * Composes one card group under a fixed key. It computes the sky figures once per rounded place
 * and minute and keeps them in the composer's remembered slot. It then hands them, together with
 * the fix's values, to the card's content lambda. Speed and bearing may be null, but the fix must
 * carry a coordinate.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

/**
 * The position card of the navigation screen (InfoCardContent): the fix's coordinates (a tap
 * copies them) with their accuracy, its speed, its course by the satellites and its height, the
 * start and finish of a recording, and last the sun and moon row: where the sun stands with today's
 * sunrise and sunset, where the moon stands with its phase and its next rise or set (SkyTimes). The sky is
 * reckoned again when the fix moves a hundredth of a degree or the minute turns.
 */
public final class PositionCard {
    public static final int KEY = 1938974391;

    private PositionCard() {
    }

    public static void section(LocationSample2 fix, Function0 start, Function0 finish, Instant now, Composer composer) {
        composer.startReplaceGroup(KEY);
        GeoPoint place = fix.coordinate;
        // Rounding to hundredths turns 47.1234 into 4712, so moves under about 0.005 degrees keep
        // the same key. The single bar makes all three calls run every time, so each value is
        // compared on each pass.
        boolean changed = composer.changed(Math.round(place.latitude * 100.0)) | composer.changed(Math.round(place.longitude * 100.0))
                | composer.changed(now.getEpochSecond() / 60L);
        Object slot = composer.rememberedValue();
        // The Empty check also covers the first composition, when the slot holds nothing yet.
        if (changed || slot == Composer.Empty) {
            slot = SkyTimes.at(place, now, ZoneId.systemDefault());
            composer.updateRememberedValue(slot);
        }
        SkyTimes sky = (SkyTimes) slot;
        Float bearing = fix.bearingDegrees;
        String course = bearing != null ? GnssCardRows.degrees(bearing.doubleValue()) : GnssCardRows.DASH;
        Float speed = fix.speedMetersPerSecond;
        UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY, new InfoCardContent(fix, false, null,
                speed != null ? speed.doubleValue() : 0.0, new DisplayConfig(course), (Supplier) start, (Supplier) finish, sky.moonEvent, sky.moonTime,
                sky.sun.sunrise, sky.sun.sunset, Double.valueOf(sky.sunNow.azimuthDegrees), Double.valueOf(sky.sunNow.elevationDegrees), sky.moon), composer), composer, 0, 1);
        composer.end(false);
    }
}
