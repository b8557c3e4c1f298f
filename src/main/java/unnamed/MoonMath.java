/*
 * at turns an instant into days since J2000.0 and works out the moon's and the sun's equatorial
 * places. From these it takes the moon's horizon place for the observer, lowered for parallax, and
 * its phase as two edges in the -1 to 1 form of the drawn disc. geocentricAltitude repeats only
 * the altitude step, without the sun and without the parallax. moonEquatorial sums the term tables
 * on the mean elements, then turns ecliptic coordinates into equatorial ones with a fixed
 * obliquity. All angles inside are radians, and only the results are given in degrees.
 */
package unnamed;

import java.time.Instant;

/**
 * Where the moon stands seen from a place at an instant, and how much of it is lit: the
 * low-precision lunar formulas (the moon's mean elements with the main terms, good to a few tenths
 * of a degree), the sun's place by the same low-precision series for the phase.
 */
public final class MoonMath {
    /**
     * Held fixed and in radians, so the ecliptic-to-equatorial turns use one tilt for every date.
     */
    private static final double OBLIQUITY = Math.toRadians(23.4397);
    /**
     * The sun's distance in km, taken as constant; in the phase angle it is only weighed against
     * the moon's distance.
     */
    private static final double SUN_DISTANCE_KM = 149598000.0;
    /**
     * The earth's equatorial radius in km; over the moon's distance it gives the parallax.
     */
    private static final double EARTH_RADIUS_KM = 6378.14;
    /**
     * The main terms of the longitude and the distance: the multiples of the elongation, the sun's
     * and the moon's anomalies and the distance from the node, then the longitude's sine
     * (millionths of a degree) and the distance's cosine (metres) coefficients.
     */
    private static final int[][] LONGITUDE_TERMS = {
            {0, 0, 1, 0, 6288774, -20905355}, {2, 0, -1, 0, 1274027, -3699111}, {2, 0, 0, 0, 658314, -2955968},
            {0, 0, 2, 0, 213618, -569925}, {0, 1, 0, 0, -185116, 48888}, {0, 0, 0, 2, -114332, -3149},
            {2, 0, -2, 0, 58793, 246158}, {2, -1, -1, 0, 57066, -152138}, {2, 0, 1, 0, 53322, -170733},
            {2, -1, 0, 0, 45758, -204586}, {0, 1, -1, 0, -40923, -129620}, {1, 0, 0, 0, -34720, 108743},
            {0, 1, 1, 0, -30383, 104755}, {2, 0, 0, -2, 15327, 10321}, {0, 0, 1, 2, -12528, 0},
            {0, 0, 1, -2, 10980, 79661}, {4, 0, -1, 0, 10675, -34782}, {0, 0, 3, 0, 10034, -23210},
            {4, 0, -2, 0, 8548, -21636}, {2, 1, -1, 0, -7888, 24208}, {2, 1, 0, 0, -6766, 30824},
            {1, 0, -1, 0, -5163, -8379}, {1, 1, 0, 0, 4987, -16675}, {2, -1, 1, 0, 4036, -12831},
            {2, 0, 2, 0, 3994, -10445}, {4, 0, 0, 0, 3861, -11650}, {2, 0, -3, 0, 3665, 14403},
            {0, 1, -2, 0, -2689, -7003}, {2, 0, -1, 2, -2602, 0}, {2, -1, -2, 0, 2390, 10056},
            {1, 0, 1, 0, -2348, 6322}, {2, -2, 0, 0, 2236, -9884}, {0, 1, 2, 0, -2120, 5751}, {0, 2, 0, 0, -2069, 0}};
    /** The main terms of the latitude: the same multiples, then the sine's coefficient (millionths of a degree). */
    private static final int[][] LATITUDE_TERMS = {
            {0, 0, 0, 1, 5128122}, {0, 0, 1, 1, 280602}, {0, 0, 1, -1, 277693}, {2, 0, 0, -1, 173237},
            {2, 0, -1, 1, 55413}, {2, 0, -1, -1, 46271}, {2, 0, 0, 1, 32573}, {0, 0, 2, 1, 17198},
            {2, 0, 1, -1, 9266}, {0, 0, 2, -1, 8822}, {2, -1, 0, -1, 8216}, {2, 0, -2, -1, 4324},
            {2, 0, 1, 1, 4200}, {2, 1, 0, -1, -3359}, {2, -1, -1, 1, 2463}, {2, -1, 0, 1, 2211},
            {2, -1, -1, -1, 2065}, {0, 1, -1, -1, -1870}, {4, 0, -1, -1, 1828}, {0, 1, 0, 1, -1794}};

    private MoonMath() {
    }

    /** The moon at the place and instant (Quality: azimuth, altitude seen from the ground and the lit stretch of its disc). */
    public static Quality at(GeoPoint place, Instant instant) {
        // Epoch milliseconds become days, shifted by the Julian dates of the Unix epoch and of
        // J2000.0, so days counts from J2000.0: the Unix epoch itself gives -10957.5.
        double days = instant.toEpochMilli() / 86_400_000.0 + 2440587.5 - 2451545.0;
        double[] moon = moonEquatorial(days);
        double[] sun = sunEquatorial(days);
        double latitude = Math.toRadians(place.latitude);
        // The hour angle is local sidereal time minus the moon's right ascension. It is not
        // brought back into one turn, because only its sine and cosine are used.
        double hourAngle = siderealTime(days, place) - moon[0];
        double altitude = Math.asin(Math.sin(latitude) * Math.sin(moon[1]) + Math.cos(latitude) * Math.cos(moon[1]) * Math.cos(hourAngle));
        // Measured from the south, westwards; turned to clockwise from north.
        double fromSouth = Math.atan2(Math.sin(hourAngle), Math.cos(hourAngle) * Math.sin(latitude) - Math.tan(moon[1]) * Math.cos(latitude));
        // fromSouth 0 is due south and becomes 180; fromSouth 90 degrees, towards the west,
        // becomes 270.
        double azimuth = AppUiUtils.normalizeDegrees(Math.toDegrees(fromSouth) + 180.0);
        // Seen from the ground, a radius off the earth's centre, the moon stands lower by its parallax.
        altitude -= Math.asin(EARTH_RADIUS_KM / moon[2] * Math.cos(altitude));

        // The elongation from the sun gives the lit fraction; the side it stands on, waxing or waning.
        double elongation = Math.acos(Math.sin(sun[1]) * Math.sin(moon[1]) + Math.cos(sun[1]) * Math.cos(moon[1]) * Math.cos(sun[0] - moon[0]));
        // The angle at the moon between the sun and the earth, from the elongation and the two
        // distances: an elongation of π gives an incidence of 0 (full), and an elongation of 0
        // gives π (new).
        double incidence = Math.atan2(SUN_DISTANCE_KM * Math.sin(elongation), moon[2] - SUN_DISTANCE_KM * Math.cos(elongation));
        double side = Math.atan2(Math.cos(sun[1]) * Math.sin(sun[0] - moon[0]),
                Math.sin(sun[1]) * Math.cos(moon[1]) - Math.cos(sun[1]) * Math.sin(moon[1]) * Math.cos(sun[0] - moon[0]));
        // Example: incidence 0 gives 1, π/2 gives 0.5 and π gives 0.
        double lit = (1.0 + Math.cos(incidence)) / 2.0;
        // The sign of side tells which side of the moon the sun lies on; a negative side is taken
        // as waxing.
        boolean waxing = side < 0.0;
        // Waxing, the right limb is lit and the terminator moves left; waning, the left limb.
        double start = waxing ? 1.0 - 2.0 * lit : -1.0;
        double end = waxing ? 1.0 : 2.0 * lit - 1.0;
        return new Quality(azimuth, Math.toDegrees(altitude), start, end);
    }

    /**
     * The moon's altitude (degrees) seen from the earth's centre: the rise and set are found by it
     * (SkyTimes.MOON_HORIZON_DEGREES allows for the parallax).
     */
    public static double geocentricAltitude(GeoPoint place, Instant instant) {
        // The same steps as at, up to the altitude, without the sun and without the parallax
        // correction.
        double days = instant.toEpochMilli() / 86_400_000.0 + 2440587.5 - 2451545.0;
        double[] moon = moonEquatorial(days);
        double latitude = Math.toRadians(place.latitude);
        double hourAngle = siderealTime(days, place) - moon[0];
        return Math.toDegrees(Math.asin(Math.sin(latitude) * Math.sin(moon[1]) + Math.cos(latitude) * Math.cos(moon[1]) * Math.cos(hourAngle)));
    }

    /** The local mean sidereal time (radians) days after J2000.0. */
    private static double siderealTime(double days, GeoPoint place) {
        // The sum grows by 360.98564736629 degrees for each day, and adding the place's longitude
        // in degrees makes it local. It is not brought back into one turn.
        return Math.toRadians(280.46061837 + 360.98564736629 * days + place.longitude);
    }

    /**
     * The moon's right ascension and declination (radians) and distance (km): its mean elements
     * with the main periodic terms of the longitude, latitude and distance (Meeus, chapter 47).
     */
    private static double[] moonEquatorial(double days) {
        // Julian centuries of 36525 days since J2000.0, the time unit of the mean elements below.
        double centuries = days / 36525.0;
        double meanLongitude = Math.toRadians(218.3164477 + 481267.88123421 * centuries);
        double elongation = Math.toRadians(297.8501921 + 445267.1114034 * centuries);
        double sunAnomaly = Math.toRadians(357.5291092 + 35999.0502909 * centuries);
        double meanAnomaly = Math.toRadians(134.9633964 + 477198.8675055 * centuries);
        double fromNode = Math.toRadians(93.2720950 + 483202.0175233 * centuries);
        // The terms with the sun's anomaly shrink as the earth's orbit grows rounder.
        double eccentricity = 1.0 - 0.002516 * centuries;
        double longitudeSum = 0.0;
        double distanceSum = 0.0;
        for (int[] term : LONGITUDE_TERMS) {
            double argument = term[0] * elongation + term[1] * sunAnomaly + term[2] * meanAnomaly + term[3] * fromNode;
            // Math.abs treats a multiple of -1 the same as 1.
            double factor = Math.pow(eccentricity, Math.abs(term[1]));
            longitudeSum += factor * term[4] * Math.sin(argument);
            distanceSum += factor * term[5] * Math.cos(argument);
        }
        double latitudeSum = 0.0;
        for (int[] term : LATITUDE_TERMS) {
            latitudeSum += Math.pow(eccentricity, Math.abs(term[1]))
                    * term[4] * Math.sin(term[0] * elongation + term[1] * sunAnomaly + term[2] * meanAnomaly + term[3] * fromNode);
        }
        // Venus's and Jupiter's pull and the earth's flattening.
        double venus = Math.toRadians(119.75 + 131.849 * centuries);
        double jupiter = Math.toRadians(53.09 + 479264.290 * centuries);
        double flattening = Math.toRadians(313.45 + 481266.484 * centuries);
        // These added corrections use the same millionths of a degree as the sums above.
        longitudeSum += 3958.0 * Math.sin(venus) + 1962.0 * Math.sin(meanLongitude - fromNode) + 318.0 * Math.sin(jupiter);
        latitudeSum += -2235.0 * Math.sin(meanLongitude) + 382.0 * Math.sin(flattening) + 175.0 * Math.sin(venus - fromNode)
                + 175.0 * Math.sin(venus + fromNode) + 127.0 * Math.sin(meanLongitude - meanAnomaly) - 115.0 * Math.sin(meanLongitude + meanAnomaly);
        // The sums are in millionths of a degree, so the first term's 6288774 is about 6.29
        // degrees.
        double longitude = meanLongitude + Math.toRadians(longitudeSum / 1e6);
        double latitude = Math.toRadians(latitudeSum / 1e6);
        // The distance terms are in metres, so dividing by 1000 gives km around the mean of
        // 385000.56.
        double distance = 385000.56 + distanceSum / 1000.0;
        return new double[]{equatorialAscension(longitude, latitude), equatorialDeclination(longitude, latitude), distance};
    }

    /** The sun's right ascension and declination (radians). */
    private static double[] sunEquatorial(double days) {
        double meanAnomaly = Math.toRadians(357.5291 + 0.98560028 * days);
        double center = Math.toRadians(1.9148 * Math.sin(meanAnomaly) + 0.02 * Math.sin(2.0 * meanAnomaly) + 0.0003 * Math.sin(3.0 * meanAnomaly));
        // Mean anomaly plus the equation of centre plus the perihelion longitude is the earth's
        // ecliptic longitude; adding π turns it into the sun's longitude as seen from the earth.
        double longitude = meanAnomaly + center + Math.toRadians(102.9372) + Math.PI;
        // The sun's ecliptic latitude is taken as 0.
        return new double[]{equatorialAscension(longitude, 0.0), equatorialDeclination(longitude, 0.0)};
    }

    /**
     * atan2 keeps the quadrant, so the right ascension comes out between -π and π.
     */
    private static double equatorialAscension(double longitude, double latitude) {
        return Math.atan2(Math.sin(longitude) * Math.cos(OBLIQUITY) - Math.tan(latitude) * Math.sin(OBLIQUITY), Math.cos(longitude));
    }

    /**
     * asin gives the declination between -π/2 and π/2.
     */
    private static double equatorialDeclination(double longitude, double latitude) {
        return Math.asin(Math.sin(latitude) * Math.cos(OBLIQUITY) + Math.cos(latitude) * Math.sin(OBLIQUITY) * Math.sin(longitude));
    }
}
