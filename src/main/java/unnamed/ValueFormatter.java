/*
 * One instance method formats metres, and a static helper formats epoch milliseconds by a pattern
 * in the system default zone.
 */
package unnamed;

/**
 * What formats a length in metres in the units the user chose, with its unit (UnitFormatter is
 * one), under the name the compiled cards type it by; FormatterKey.local provides it. Its static
 * format writes a moment by a pattern (a status line's time, SettingsContentLambda 1).
 */
public interface ValueFormatter {
    String format(float meters);

    /** A moment in epoch milliseconds in the device's zone, as the pattern (DateTimeFormatter's) writes it. */
    static String format(String pattern, long millis) {
        // The zone is attached because an Instant carries none, and a pattern with date fields
        // cannot read them without one. A new formatter is built on every call.
        return java.time.format.DateTimeFormatter.ofPattern(pattern).withZone(java.time.ZoneId.systemDefault())
                .format(java.time.Instant.ofEpochMilli(millis));
    }
}
