package unnamed;

/**
 * The figures the contour sheet shows for a stored contour: its length in metres, the area it
 * encloses in square metres (null when it is open or crosses itself) and the number of its markers.
 */
public final class ItemGroup {
    public final double value;
    public final Double extraValue;
    public final int count;
    /** The stored item the figures belong to, as a list of groups keys its rows (ArgFunction 9, 10); null where only the figures are shown. */
    public final GroupItem item;

    public ItemGroup(double value, Double extraValue, int count) {
        this(null, value, extraValue, count);
    }

    public ItemGroup(GroupItem item, double value, Double extraValue, int count) {
        this.item = item;
        this.value = value;
        this.extraValue = extraValue;
        this.count = count;
    }
}
