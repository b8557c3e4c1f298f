package unnamed;

/**
 * The fix as the navigation map draws it: where it is, and its horizontal accuracy in metres (null
 * when the fix has none).
 */
public final class LocationFix {
    public final GeoPoint position;
    public final Float accuracy;

    public LocationFix(GeoPoint position, Float accuracy) {
        this.position = position;
        this.accuracy = accuracy;
    }
}
