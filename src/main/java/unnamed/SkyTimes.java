/*
 * Computes the row's values in one static call, at. It scans the local day from midnight to
 * midnight for the sun's first rise and first set past the sun's horizon constant. It then scans
 * forward from now for the moon's first crossing of its own horizon. Each pair of samples that
 * brackets a crossing goes to crossing to be refined, and a flag picks sun or moon. Any time that
 * is not found stays null.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The sun and moon row's values at a place (the position card, ForecastDayRow): where the sun stands
 * now, today's sunrise and sunset in the local zone (the sun's centre at -0.833 degrees, refraction
 * and its half disc), and the moon: where it stands now and its next rise or set within two days. The curves are sampled every ten minutes and each crossing refined by halving.
 */
public final class SkyTimes {
    /** The sun's elevation at sunrise and sunset. */
    public static final double SUN_HORIZON_DEGREES = -0.833;
    /** The moon's altitude from the earth's centre at its rise and set (its parallax less refraction and half its disc). */
    public static final double MOON_HORIZON_DEGREES = 0.125;
    public static final Duration STEP = Duration.ofMinutes(10);
    public static final Duration MOON_AHEAD = Duration.ofDays(2);

    public final SunPosition sunNow;
    public final SunTimes sun;
    public final Quality moon;
    /** The moon's next pass over the horizon and when, or null when none comes within MOON_AHEAD. */
    public final MoonEvent moonEvent;
    public final Instant moonTime;

    public SkyTimes(SunPosition sunNow, SunTimes sun, Quality moon, MoonEvent moonEvent, Instant moonTime) {
        this.sunNow = sunNow;
        this.sun = sun;
        this.moon = moon;
        this.moonEvent = moonEvent;
        this.moonTime = moonTime;
    }

    public static SkyTimes at(GeoPoint place, Instant now, ZoneId zone) {
        LocalDate today = now.atZone(zone).toLocalDate();
        // Start and end are the zone's own midnights, so a day with a clock change runs 23 or 25
        // hours rather than a fixed 24.
        Instant start = today.atStartOfDay(zone).toInstant();
        Instant end = today.plusDays(1).atStartOfDay(zone).toInstant();
        Instant sunrise = null;
        Instant sunset = null;
        Instant before = start;
        double previous = sunElevation(place, start);
        for (Instant at = start; at.isBefore(end); ) {
            // The last step is cut off at end, so no sample falls in the next day.
            Instant next = at.plus(STEP).isAfter(end) ? end : at.plus(STEP);
            double elevation = sunElevation(place, next);
            // Only the first upward crossing counts: a day whose sun never reaches the horizon
            // leaves sunrise null, and a second rise is ignored.
            if (previous < SUN_HORIZON_DEGREES && elevation >= SUN_HORIZON_DEGREES && sunrise == null) {
                sunrise = crossing(place, before, next, true);
            } else if (previous >= SUN_HORIZON_DEGREES && elevation < SUN_HORIZON_DEGREES && sunset == null) {
                sunset = crossing(place, before, next, true);
            }
            before = next;
            previous = elevation;
            at = next;
        }
        MoonEvent event = null;
        Instant moonTime = null;
        double altitude = MoonMath.geocentricAltitude(place, now);
        Instant from = now;
        // Samples run from one step after now to now plus two days inclusive, 288 in all, and stop
        // at the first change of side.
        for (Instant at = now.plus(STEP); !at.isAfter(now.plus(MOON_AHEAD)); at = at.plus(STEP)) {
            double next = MoonMath.geocentricAltitude(place, at);
            if ((altitude < MOON_HORIZON_DEGREES) != (next < MOON_HORIZON_DEGREES)) {
                // The side reached decides the event: ending above the horizon after being below
                // it is a rise.
                event = next >= MOON_HORIZON_DEGREES ? MoonEvent.RISE : MoonEvent.SET;
                moonTime = crossing(place, from, at, false);
                break;
            }
            altitude = next;
            from = at;
        }
        return new SkyTimes(AppUiUtils.computeSun(place, now), new SunTimes(sunrise, sunset), MoonMath.at(place, now), event, moonTime);
    }

    private static double sunElevation(GeoPoint place, Instant at) {
        return AppUiUtils.computeSun(place, at).elevationDegrees;
    }

    /** Where between from and to the sun's (or the moon's) curve crosses its horizon, to the second. */
    private static Instant crossing(GeoPoint place, Instant from, Instant to, boolean sun) {
        double horizon = sun ? SUN_HORIZON_DEGREES : MOON_HORIZON_DEGREES;
        // The side at from decides which half is kept: from always stays on that side and to on
        // the other.
        boolean startBelow = (sun ? sunElevation(place, from) : MoonMath.geocentricAltitude(place, from)) < horizon;
        // getSeconds drops the fraction, so halving stops once the gap is under two seconds; a 600
        // s step halves nine times, to about 1.17 s.
        while (Duration.between(from, to).getSeconds() > 1) {
            Instant middle = from.plus(Duration.between(from, to).dividedBy(2));
            double value = sun ? sunElevation(place, middle) : MoonMath.geocentricAltitude(place, middle);
            if ((value < horizon) == startBelow) {
                from = middle;
            } else {
                to = middle;
            }
        }
        // Returns to, which is on the far side, so the result lies at or just after the true
        // crossing.
        return to;
    }
}
