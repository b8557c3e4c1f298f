/*
 * Lets callers format a distance through n, which forwards the meters to formatLongDistance, so an
 * implementer only has to supply that one method.
 */
package unnamed;

/**
 * The unit formatter (a UnitFormatter, provided under TrackingContent.keyFast) under the name the
 * compiled session list types it by; n writes a session's distance.
 */
public interface je1 {
    String formatLongDistance(double meters);

    default String n(double meters) {
        return formatLongDistance(meters);
    }
}
