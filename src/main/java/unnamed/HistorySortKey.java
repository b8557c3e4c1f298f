/*
 * Names the two keys the history list can be sorted by.
 */
package unnamed;

/** What the history list is ordered by; ties go to the start time and then the id. */
public enum HistorySortKey {
    START_TIME,
    DISTANCE
}
