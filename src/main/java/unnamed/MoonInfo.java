/*
 * Two accessors, both in degrees, from which the radar places the moon.
 */
package unnamed;

/**
 * Where the moon stands, as the radar takes it (RadarInputs.moon): azimuth clockwise from north and
 * altitude above the horizon, in degrees. The moon of the sun and moon row (Quality) is one.
 */
public interface MoonInfo {
    double azimuthDegrees();

    double altitudeDegrees();
}
