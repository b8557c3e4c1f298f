package unnamed;

/** Where a point lies, as the track point's sheet writes it: latitude and longitude to six places. */
public final class Labels {
    private Labels() {
    }

    public static String format(GeoPoint point) {
        return CoroutineHelpers.coordinateText(point);
    }
}
