/*
 * Subclasses pass both values to the constructor and cannot change them afterwards, so a new order
 * or key needs a new instance.
 */
package unnamed;

/**
 * What the history list's order icon shows: the key the list is ordered by (phase: a clock for the
 * start time, an arrow for the distance) and whether the order is highlighted as descending (the
 * arrow points down). HistoryFilter is the one kind.
 */
public abstract class IconSpec {
    public final boolean highlighted;
    public final HistorySortKey phase;

    protected IconSpec(boolean highlighted, HistorySortKey phase) {
        this.highlighted = highlighted;
        this.phase = phase;
    }
}
