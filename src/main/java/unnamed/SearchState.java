/*
 * Holds a search screen's observable state along with the GeoPoint passed in. Sort order starts at
 * CacheKey.DISTANCE, the filter flag at false and the query empty. The list state starts at (0,
 * 0), and the pending-sort StateMap starts empty.
 */
package unnamed;

import java.util.List;

public final class SearchState {
    public final GeoPoint repository;
    public final StateCell sortOrder;
    public final StateCell filterActive;
    public final StateCell query;
    public final LayoutInfo3 listState;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public List filters;
    public StateMap pendingSort;

    public SearchState(GeoPoint repository) {
        this.repository = repository;
        this.sortOrder = LocationComposeUtils.mutableStateOf(CacheKey.DISTANCE);
        this.filterActive = LocationComposeUtils.mutableStateOf(Boolean.FALSE);
        this.query = LocationComposeUtils.mutableStateOf("");
        this.listState = new LayoutInfo3(0, 0);
        this.pendingSort = new StateMap();
    }

    public final boolean isExpanded() {
        // Unboxes the filter flag; a null state value would throw.
        return (Boolean) filterActive.getValue();
    }
}
