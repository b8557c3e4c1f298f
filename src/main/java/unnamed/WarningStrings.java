/*
 * Implementations return text ready to show. Callers format distances as strings first, pass
 * durations as raw seconds, and build the age offset from the unit methods.
 */
package unnamed;

/**
 * The warnings of the position card about a fix the trust check doubts, and how far its clock is
 * off, under the names the card calls them by. The interface texts (ResourceStrings) hold them.
 */
public interface WarningStrings {
    /** The fix moved this far while the receiver reported no speed (MovedWhileStill). */
    String distanceWarning(String distance);

    /** The fix lies this far from the last trusted one, where at most possible could be covered. */
    String rangeWarning(String distance, String possible);

    /** The satellites' and the network's positions lie this far apart (NetworkDisagreement). */
    String limitWarning(String distance);

    /** The fix repeats one from this many seconds ago (Replayed). */
    String durationWarning(long seconds);

    /** The fix's time stands this far (years(n), days(n)...) from the phone's clock. */
    String ageWarning(String offset);

    /**
     * Each unit method takes a whole count of its unit and returns that count's text.
     */
    String years(long years);

    String days(long days);

    String hours(long hours);

    String minutes(long minutes);
}
