/*
 * Three stages in a fixed order; moving or inserting a constant shifts the ordinal of every
 * constant after it.
 */
package unnamed;

/**
 * Where an averaging step stands (AveragingStep.status): no fix has joined the series yet, the
 * series is being collected, or the step has finished. The averaging card (ScreenContentLambda4
 * variant 3) picks its text by the ordinal, so the order stays.
 */
public enum SeriesStatus {
    WAITING,
    COLLECTING,
    COMPLETE
}
