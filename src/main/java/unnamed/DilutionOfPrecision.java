/*
 * Holds the three DOP values of one fix as plain doubles. The class checks no ranges and stores
 * the values as given.
 */
package unnamed;

/**
 * How much the geometry of the satellites used in the fix dilutes its precision: horizontal,
 * vertical and position DOP (lower is better; under 2 is excellent, over 10 poor).
 */
public final class DilutionOfPrecision {
    public final double horizontal;
    public final double vertical;
    public final double position;

    public DilutionOfPrecision(double horizontal, double vertical, double position) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.position = position;
    }
}
