package unnamed;

/**
 * What became of a fix offered to a position series (PositionSeriesBuilder.add).
 */
public enum AddResult {
    /** Taken into the series. */
    ACCEPTED,
    /** Not newer than the last fix offered, so left out. */
    DUPLICATE,
    /** The series holds its 10000 fixes already. */
    SERIES_FULL,
    /** Its accuracy is unknown to be finite, negative, or worse than the series allows. */
    REJECTED_ACCURACY
}
