package unnamed;

import java.time.Instant;

/**
 * Where the moon stands seen from a place at an instant, and how much of it is lit: the
 * low-precision lunar formulas (the moon's mean elements with the main terms, good to a few tenths
 * of a degree), the sun's place by the same low-precision series for the phase.
 */
public final class MoonMath {
    private static final double OBLIQUITY = Math.toRadians(23.4397);
    private static final double SUN_DISTANCE_KM = 149598000.0;

    private MoonMath() {
    }

    /** The moon at the place and instant (Quality: azimuth, altitude and the lit stretch of its disc). */
    public static Quality at(GeoPoint place, Instant instant) {
        double days = instant.toEpochMilli() / 86_400_000.0 + 2440587.5 - 2451545.0;
        double[] moon = moonEquatorial(days);
        double[] sun = sunEquatorial(days);
        double latitude = Math.toRadians(place.latitude);
        double sidereal = Math.toRadians(280.16 + 360.9856235 * days + place.longitude);
        double hourAngle = sidereal - moon[0];
        double altitude = Math.asin(Math.sin(latitude) * Math.sin(moon[1]) + Math.cos(latitude) * Math.cos(moon[1]) * Math.cos(hourAngle));
        // Measured from the south, westwards; turned to clockwise from north.
        double fromSouth = Math.atan2(Math.sin(hourAngle), Math.cos(hourAngle) * Math.sin(latitude) - Math.tan(moon[1]) * Math.cos(latitude));
        double azimuth = AppUiUtils.normalizeDegrees(Math.toDegrees(fromSouth) + 180.0);

        // The elongation from the sun gives the lit fraction; the side it stands on, waxing or waning.
        double elongation = Math.acos(Math.sin(sun[1]) * Math.sin(moon[1]) + Math.cos(sun[1]) * Math.cos(moon[1]) * Math.cos(sun[0] - moon[0]));
        double incidence = Math.atan2(SUN_DISTANCE_KM * Math.sin(elongation), moon[2] - SUN_DISTANCE_KM * Math.cos(elongation));
        double side = Math.atan2(Math.cos(sun[1]) * Math.sin(sun[0] - moon[0]),
                Math.sin(sun[1]) * Math.cos(moon[1]) - Math.cos(sun[1]) * Math.sin(moon[1]) * Math.cos(sun[0] - moon[0]));
        double lit = (1.0 + Math.cos(incidence)) / 2.0;
        boolean waxing = side < 0.0;
        // Waxing, the right limb is lit and the terminator moves left; waning, the left limb.
        double start = waxing ? 1.0 - 2.0 * lit : -1.0;
        double end = waxing ? 1.0 : 2.0 * lit - 1.0;
        return new Quality(azimuth, Math.toDegrees(altitude), start, end);
    }

    /** The moon's right ascension and declination (radians) and distance (km). */
    private static double[] moonEquatorial(double days) {
        double meanLongitude = Math.toRadians(218.316 + 13.176396 * days);
        double meanAnomaly = Math.toRadians(134.963 + 13.064993 * days);
        double meanDistance = Math.toRadians(93.272 + 13.229350 * days);
        double longitude = meanLongitude + Math.toRadians(6.289) * Math.sin(meanAnomaly);
        double latitude = Math.toRadians(5.128) * Math.sin(meanDistance);
        double distance = 385001.0 - 20905.0 * Math.cos(meanAnomaly);
        return new double[]{equatorialAscension(longitude, latitude), equatorialDeclination(longitude, latitude), distance};
    }

    /** The sun's right ascension and declination (radians). */
    private static double[] sunEquatorial(double days) {
        double meanAnomaly = Math.toRadians(357.5291 + 0.98560028 * days);
        double center = Math.toRadians(1.9148 * Math.sin(meanAnomaly) + 0.02 * Math.sin(2.0 * meanAnomaly) + 0.0003 * Math.sin(3.0 * meanAnomaly));
        double longitude = meanAnomaly + center + Math.toRadians(102.9372) + Math.PI;
        return new double[]{equatorialAscension(longitude, 0.0), equatorialDeclination(longitude, 0.0)};
    }

    private static double equatorialAscension(double longitude, double latitude) {
        return Math.atan2(Math.sin(longitude) * Math.cos(OBLIQUITY) - Math.tan(latitude) * Math.sin(OBLIQUITY), Math.cos(longitude));
    }

    private static double equatorialDeclination(double longitude, double latitude) {
        return Math.asin(Math.sin(latitude) * Math.cos(OBLIQUITY) + Math.cos(latitude) * Math.sin(OBLIQUITY) * Math.sin(longitude));
    }
}
