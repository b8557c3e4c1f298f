package unnamed;

/**
 * Where the averaging step of a new marker stands (MarkerAveraging): no fix has joined the series
 * yet, the series is being collected, or it is complete. The averaging card (ScreenContentLambda4
 * variant 3) picks its text by the ordinal, so the order stays.
 */
public enum SeriesStatus {
    WAITING,
    COLLECTING,
    COMPLETE
}
