/*
 * One method that turns metres into rounded distance text.
 */
package unnamed;

/** The unit formatter as the session map's outline surface takes it (DistanceFormatter). */
public interface MeasurementFormatter {
    String formatDistanceRounded(double meters);
}
