/*
 * Holds four doubles, set once; azimuthDegrees and altitudeDegrees return high and low unchanged,
 * so MoonInfo readers get exactly the stored degrees.
 */
package unnamed;

/**
 * The moon as the sun and moon row shows it (ForecastDayRow, the position card's last row): where
 * it stands, azimuth (high) clockwise from north and altitude (low) above the horizon, in degrees,
 * and its phase as the lit part of its disc, seen facing it: the lit part runs across the disc from
 * barStart to barEnd, each from -1 (the left limb) through 0 (the middle) to 1 (the right limb),
 * its edges the limb or the terminator's half ellipse. Full is -1 to 1, a first quarter 0 to 1,
 * new any empty stretch (1 to 1, or 0 to 0).
 */
public final class Quality implements MoonInfo {
    public final double high;
    public final double low;
    /**
     * Neither accessor reads barStart or barEnd, and nothing here orders them or keeps them within
     * -1 to 1.
     */
    public final double barStart;
    public final double barEnd;

    public Quality(double high, double low, double barStart, double barEnd) {
        this.high = high;
        this.low = low;
        this.barStart = barStart;
        this.barEnd = barEnd;
    }

    @Override
    public final double azimuthDegrees() {
        return this.high;
    }

    @Override
    public final double altitudeDegrees() {
        return this.low;
    }
}
