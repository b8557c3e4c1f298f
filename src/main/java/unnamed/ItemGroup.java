package unnamed;

import java.util.Collections;
import java.util.List;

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
    /**
     * The ids of the contour's markers (CoroutineUtils.excludeItems leaves them out of a marker
     * list); none are known where the group is made from its figures alone.
     */
    public final List pointIds;

    public ItemGroup(double value, Double extraValue, int count) {
        this(null, value, extraValue, count);
    }

    public ItemGroup(GroupItem item, double value, Double extraValue, int count) {
        this(item, value, extraValue, count, Collections.emptyList());
    }

    /** A stored contour's group with the ids of its markers, count being their number. */
    public ItemGroup(GroupItem item, double value, Double extraValue, List pointIds) {
        this(item, value, extraValue, pointIds.size(), pointIds);
    }

    private ItemGroup(GroupItem item, double value, Double extraValue, int count, List pointIds) {
        this.item = item;
        this.value = value;
        this.extraValue = extraValue;
        this.count = count;
        this.pointIds = pointIds;
    }
}
