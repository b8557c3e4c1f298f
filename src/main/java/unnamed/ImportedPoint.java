/*
 * Gives every imported point the same two final coordinates, which subclasses set once through the
 * protected constructor.
 */
package unnamed;

/**
 * A point of a geometry exchange file where the import places it (every such point is an
 * ExchangePoint): its latitude and longitude, which the import compares with the stored markers
 * and with the file's other points.
 */
public abstract class ImportedPoint {
    public final double latitude;
    public final double longitude;

    protected ImportedPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
