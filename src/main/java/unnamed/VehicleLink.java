/*
 * Supplies the texts for the heading rows. Every method except belowLimit is a plain getter.
 * belowLimit combines two already formatted strings into one text, so callers must format the
 * value and the limit before calling it.
 */
package unnamed;

/**
 * The texts of the heading's rows (ComposeRowAction 0): with no heading its one row, else the
 * heading, a low-confidence warning, its deviation from the fix's bearing, the accuracy of its
 * baseline (belowLimit: a value under the limit under which no heading is taken) and its source.
 */
public interface VehicleLink {
    String noHeadingLabel();

    String noHeadingValue();

    String headingLabel();

    String unavailable();

    String lowConfidenceLabel();

    String lowConfidenceValue();

    String deviationLabel();

    String accuracyLabel();

    String belowLimit(String value, String limit);

    String sourceLabel();
}
