package unnamed;

/**
 * The figures the contour sheet shows for a stored contour: its length in metres, the area it
 * encloses in square metres (null when it is open or crosses itself) and the number of its markers.
 */
public final class ItemGroup {
    public final double value;
    public final Double extraValue;
    public final int count;

    public ItemGroup(double value, Double extraValue, int count) {
        this.value = value;
        this.extraValue = extraValue;
        this.count = count;
    }
}
