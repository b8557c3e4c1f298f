/*
 * Four outcome constants for a sample: one acceptance and three named reasons.
 */
package unnamed;

public enum SampleAcceptance {
   ACCEPTED,
   REJECTED_ACCURACY,
   DUPLICATE,
   SERIES_FULL;
}
